/*
 * Holds the employee id, release flag and goods id for a timetable lesson query. One buildeData
 * call sets all three, and build returns the object as it is.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 课表
 */

public class GetFinishedLessonParams extends BaseParams {

    public String employee_id;
    public String goods_id;
    public String is_release;
    public String open_date;

    public static class Builder {
        GetFinishedLessonParams params;

        public Builder() {
            params = new GetFinishedLessonParams();
        }

        /**
         * Values are stored verbatim with no session or environment lookup, so every id must come
         * from the caller.
         */
        public Builder buildeData(String employee_id, String is_release, String goods_id) {
            params.employee_id = employee_id;
            params.is_release = is_release;
            params.goods_id = goods_id;
            return this;
        }


        public GetFinishedLessonParams build() {
            return params;
        }
    }
}
