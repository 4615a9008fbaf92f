/*
 * Wraps a list of OverviewResponse MerchantResignup items, each convertible to LocMerchantReSignUp
 * through getLoc().
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class MerchantReSignUpResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<OverviewResponse.Result.MerchantResignup> data;
    }
}
