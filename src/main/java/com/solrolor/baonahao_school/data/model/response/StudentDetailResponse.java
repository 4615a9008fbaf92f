/*
 * Holds per-campus totals in detail and student rows in item, where item reuses the student type
 * nested in OverviewResponse. Detail.getLoc turns one campus row into a LocStudent.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.LocStudent;

import java.util.List;

public class StudentDetailResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<Detail> detail;
        public List<OverviewResponse.Result.Student> item;

        public static class Detail {
            public String campus_name;
            public String total_old;
            public String total_new;

            /**
             * Converts both totals with Integer.valueOf, so total_old "12" and total_new "3" give
             * LocStudent(null, campus_name, 12, 3); a null or non-numeric total throws
             * NumberFormatException.
             */
            public LocStudent getLoc(){
                return new LocStudent(null,campus_name,Integer.valueOf(total_old),Integer.valueOf(total_new));
            }
        }
    }
}
