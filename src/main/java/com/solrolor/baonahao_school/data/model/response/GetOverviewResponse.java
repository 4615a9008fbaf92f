/*
 * Holds overview entries, each pairing a month label and value with a total label and value, all
 * as strings, with no paging counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetOverviewResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;

        public static class Data {
            public String month_name;
            public String month_num;
            public String total_name;
            public String total_num;
        }
    }
}
