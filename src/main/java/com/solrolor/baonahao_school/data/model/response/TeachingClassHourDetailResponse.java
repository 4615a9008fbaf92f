/*
 * Reuses TeachingClassHourResponse.Result.Detail as its result, so both responses share one
 * curr_time and data shape.
 */
package com.solrolor.baonahao_school.data.model.response;

public class TeachingClassHourDetailResponse extends BaseResponse {
    public TeachingClassHourResponse.Result.Detail result;
}
