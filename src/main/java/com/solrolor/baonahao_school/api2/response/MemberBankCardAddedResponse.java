/*
 * A BaseResponse whose result is an empty nested type holding no data.
 */
package com.solrolor.baonahao_school.api2.response;

public class MemberBankCardAddedResponse extends BaseResponse{


    public static class Result {

    }

    public Result result;
}
