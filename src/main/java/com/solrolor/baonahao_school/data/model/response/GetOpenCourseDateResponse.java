/*
 * Holds open course dates as a plain list of date strings in data, plus a roll_class list whose
 * entries pair a week with a start_date.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetOpenCourseDateResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<String> data;
        public List<RollClass> roll_class;

        public static class RollClass {
            public String week;
            public String start_date;
        }
    }
}
