/*
 * Reuses LeadClassResponse's Detail.Data items, so each entry offers getLoc() for conversion to
 * LocLeadClass.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * 所有日期引流班
 */
public class LeadClassDetailResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public String curr_time;
        public List<LeadClassResponse.Result.Detail.Data> data;
    }
}
