/*
 * Declares result with an empty Result class, so it carries no fields of its own.
 */
package com.solrolor.baonahao_school.data.model.response;

public class MemberBankCardAddedResponse extends BaseResponse {

    public Result result;

    public static class Result {
    }
}
