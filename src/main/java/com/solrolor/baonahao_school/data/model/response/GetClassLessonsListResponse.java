/*
 * Holds a class's goods name, lesson description and a list of lesson times, each with a date
 * string, a finished flag and a lesson count.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetClassLessonsListResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String goods_name;
        public String lesson_desc;
        public List<LessonsTime> data;

        public static class LessonsTime {
            public String date_time;
            public String is_finished;
            public int lessons_num;
        }

    }
}
