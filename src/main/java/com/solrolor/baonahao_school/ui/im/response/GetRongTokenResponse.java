/*
 * Holds the reply that supplies a messaging token, with its result code, user id and token all as
 * strings.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class GetRongTokenResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String code;
        public String userId;
        public String token;
    }
}
