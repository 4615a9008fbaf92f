/*
 * Holds four strings for a GetCommentDetailParams as plain fields rather than a map, all set
 * together by getData.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetCommentDetailParams extends BaseParams {

    public String lesson_id;
    public String student_id;
    public String class_type;
    public String open_date;

    public static class Builder {

        GetCommentDetailParams params;

        public Builder() {
            params = new GetCommentDetailParams();
        }

        /**
         * Order is lesson_id, student_id, class_type, open_date; open_date is kept as the caller's
         * string with no parsing.
         */
        public Builder getData(String lesson_id, String student_id, String class_type, String open_date) {
            params.lesson_id = lesson_id;
            params.student_id = student_id;
            params.class_type = class_type;
            params.open_date = open_date;
            return this;
        }

        public GetCommentDetailParams build() {
            return params;
        }
    }
}
