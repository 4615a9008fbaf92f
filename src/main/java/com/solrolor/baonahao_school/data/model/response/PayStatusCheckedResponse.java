/*
 * Wraps a payment order's state as a bare int status. No code's meaning is defined in this class.
 */
package com.solrolor.baonahao_school.data.model.response;


/**
 * The state of a payment order.
 */
public class PayStatusCheckedResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public int status;

        public int getStatus() {
            return status;
        }

    }
}
