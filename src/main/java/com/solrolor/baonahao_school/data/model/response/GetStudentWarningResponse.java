/*
 * Holds one page of student warning entries, each extending SModel, with campus, employee, goods,
 * order, student and parent fields and a remark status, all as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetStudentWarningResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        /**
         * total is a String while total_page is an int.
         */
        public String total;
        public int total_page;

        public static class Data extends SModel {
            public String campus_id;
            public String employee_id;
            public String goods_id;
            public String employee_name;
            public String lesson_total;
            /**
             * lesson_total and surplus_lessons_total are strings, so comparing remaining lessons
             * needs parsing first.
             */
            public String surplus_lessons_total;
            public String goods_name;
            public String order_id;
            public String student_avatar;
            public String parent_id;
            public String parent_phone;
            public String campus_name;
            public String student_name;
            public String parent_avatar;
            public String parent_name;
            public String remark_status;
        }
    }
}
