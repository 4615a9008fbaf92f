/*
 * Nests a single String code inside result instead of exposing the code directly.
 */
package com.solrolor.baonahao_school.data.model.response;

public class VerificationCodeResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public String code;
    }
}
