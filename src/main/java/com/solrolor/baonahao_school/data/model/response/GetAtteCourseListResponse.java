/*
 * Lists lessons for attendance, each with teacher, address, dates, goods, category, class type,
 * lesson number and attended student count as strings, and attendance_status as an int.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetAtteCourseListResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<Data> data;

        public static class Data {

            public String lessons_id;
            public String teacher_name;
            public String address;
            public String datetime;
            public String class_date;
            public String category_name;
            public String goods_name;
            public String class_type;
            public String lesson_num;
            public int attendance_status;
            public String attendance_students_num;
            public String goods_id;
            public String open_time;
        }
    }
}
