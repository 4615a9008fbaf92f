/*
 * Holds a student's lesson count details per goods, with no paging fields. Each entry extends
 * SModel and carries totals, balance, consumption, teacher and campus as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetStudentLessonCountDetailResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;

        public static class Data extends SModel {
            public String total;
            public String goods_name;
            /**
             * balance, consume and consume_amount are strings, so any arithmetic on them needs
             * parsing first.
             */
            public String balance;
            public String created;
            public String consume_amount;
            public String consume;
            public String num;
            public String goods_id;
            public String total_amount;
            public String teacher_name;
            public String campus_name;
        }
    }
}
