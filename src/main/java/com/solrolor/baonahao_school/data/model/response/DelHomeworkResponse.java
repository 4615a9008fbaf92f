/*
 * Result declares no fields, so callers can only check it for null.
 */
package com.solrolor.baonahao_school.data.model.response;

public class DelHomeworkResponse extends BaseResponse{

    public Result result;

    public static class Result {
    }
}
