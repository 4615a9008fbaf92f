/*
 * Nests the int error_paypwd_num under result; it reads 0 until it is assigned.
 */
package com.solrolor.baonahao_school.data.model.response;

public class WithDrawResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public int error_paypwd_num;
    }
}
