/*
 * Result extends Member, so one object carries every Member field plus token_infos.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Token;

/**
 * 注册请求服务器返回的数据解析
 */
public class RegisterResponse extends BaseResponse {


    public Result result;

    public static class Result extends Member {
        public Token token_infos;
    }
}
