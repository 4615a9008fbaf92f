/*
 * Wraps a list of class re-sign-up rows, reusing the ClassResignup type defined in
 * OverviewResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class ClassReSignUpResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<OverviewResponse.Result.ClassResignup> data;
    }
}
