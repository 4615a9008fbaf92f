/*
 * Nests a String status and msg inside result, so status is text rather than a boolean.
 */
package com.solrolor.baonahao_school.data.model.response;

public class VerifyAuthResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public String status;
        public String msg;
    }
}
