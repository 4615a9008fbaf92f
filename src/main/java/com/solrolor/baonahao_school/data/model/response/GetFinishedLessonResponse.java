/*
 * Holds finished lessons, each with goods and lesson ids, a total, a lesson label, a class type, a
 * url and a release flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetFinishedLessonResponse extends BaseResponse{

    public Result result;

    public static class Result{
        public List<Data> data;

        public static class Data{

            public String goods_id;
            public String goods_name;
            public String lesson_id;
            /**
             * total and lesson are Strings; is_release below is also text, so test it with
             * "1".equals(is_release).
             */
            public String total;
            /**
             * 1可发布0不可发布
             */
            public String is_release;
            public String lesson;
            public String class_type;
            public String url;
        }
    }
}
