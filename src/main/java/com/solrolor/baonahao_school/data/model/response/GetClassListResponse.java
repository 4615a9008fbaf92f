/*
 * Holds one page of a class list: the total count, the total pages and one row of strings per
 * class.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetClassListResponse extends BaseResponse{

    public Result result;

    public static class Result{
        public int total;
        public int total_page;
        public List<MyClasses> data;

        public static class MyClasses{
            public String goods_id;
            public String goods_name;
            public String open_date;
            /**
             * class_student_num arrives as a String, so parse it before any arithmetic or numeric
             * comparison.
             */
            public String class_student_num;
            public String teacher_name;
            public String teacher_photo;
            public String class_type;
            public String campus_address;
        }
    }
}
