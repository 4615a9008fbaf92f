/*
 * Holds the lesson id, class type and datetime for loading a lesson's students. setData sets all
 * three together, with no session lookup.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 课表下学生详情(点名异常,全部点名)
 */

public class GetLessonStudentListParams extends BaseParams {

    public String lesson_id;
    public String class_type;
    public String datetime;

    public static class Builder {

        GetLessonStudentListParams params;

        public Builder() {
            params = new GetLessonStudentListParams();
        }

        public Builder setData(String lesson_id, String class_type, String datetime) {
            params.lesson_id = lesson_id;
            params.class_type = class_type;
            // datetime keeps the caller's string, with no parsing or format check.
            params.datetime = datetime;
            return this;
        }

        public GetLessonStudentListParams build() {
            return params;
        }
    }
}
