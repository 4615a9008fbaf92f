/*
 * Holds one page of CRM operation log entries, with total kept as a string but total_page as an
 * int; each entry extends SModel and records clue, student, sex, avatar, time, creator, liable
 * person, reason and an is_view flag, all as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class CrmOperateLogResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String total;
        public int total_page;
        public List<Data> data;

        public static class Data extends SModel{

            public String clue_id;
            public String student_name;
            public String sex;
            public String avatar;
            public String datetime;
            public String creator;
            public String liabler;
            public String reason;
            public String is_view;
        }
    }
}
