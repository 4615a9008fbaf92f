/*
 * A BaseResponse whose result holds a single string code.
 */
package com.solrolor.baonahao_school.api2.response;

public class VerificationCodeResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String code;
    }
}
