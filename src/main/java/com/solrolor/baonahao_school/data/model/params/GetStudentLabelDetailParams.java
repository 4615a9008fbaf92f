/*
 * Carries lesson, class type, open date and student as plain fields. getData sets all four at
 * once, and build returns the instance the Builder made.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetStudentLabelDetailParams extends BaseParams {
    public String lesson_id;
    public String class_type;
    public String open_date;
    public String student_id;

    public static class Builder {
        GetStudentLabelDetailParams params = new GetStudentLabelDetailParams();

        public Builder() {
        }

        /**
         * Arguments are stored exactly as given, so null values remain null fields.
         */
        public Builder getData(String lesson_id, String class_type, String open_date, String student_id) {
            params.lesson_id = lesson_id;
            params.class_type = class_type;
            params.open_date = open_date;
            params.student_id = student_id;
            return this;
        }

        public GetStudentLabelDetailParams build() {
            return params;
        }
    }

}
