/*
 * Its result is a Member plus a token_infos field, so both arrive as one object.
 */
package com.solrolor.baonahao_school.api2.response;

import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Token;

public class RegisterResponse extends BaseResponse {
    public Result result;

    public static class Result extends Member {
        public Token token_infos;
    }
}
