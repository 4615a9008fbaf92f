/*
 * Result reuses FinanceResponse's Detail type: a curr_time string plus per-campus figures.
 */
package com.solrolor.baonahao_school.data.model.response;

public class FinanceDetailResponse extends BaseResponse {
    public FinanceResponse.Result.Detail result;
}
