/*
 * Holds lead-class summary counts, a dated detail list and trend items reused from
 * OverviewResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.LocLeadClass;

import java.util.List;

public class LeadClassResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String curr_num;
        public String class_num;
        public String student_num;
        public Detail detail;
        public List<OverviewResponse.Result.LeadClass.Item> item;

        public static class Detail {
            public String curr_time;
            public List<Data> data;

            public static class Data {
                public String num;
                public String goods_id;
                public String goods_name;

                public LocLeadClass getLoc() {
                    // Builds a LocLeadClass with null as the first argument. num must be a decimal
                    // integer String; for example "8" gives 8. Any other value makes
                    // Integer.valueOf throw NumberFormatException.
                    return new LocLeadClass(null, goods_name, Integer.valueOf(num), goods_id);
                }
            }
        }
    }
}
