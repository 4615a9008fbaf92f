/*
 * Carries a student's lesson count detail query as package-private fields. setData copies nine
 * caller values plus the session merchant id, and build returns the Builder's single instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetStudentLessonCountDetailParams extends BaseParams {
    String merchant_id;
    String employee_id;
    String filter_zero;
    String year_name;
    String season_id;
    String campus_id;
    String start_time;
    String end_time;
    String time_code;
    String student_id;

    public static class Builder {
        GetStudentLessonCountDetailParams params = new GetStudentLessonCountDetailParams();

        /**
         * Parameter names differ from the fields they fill: yearId goes to year_name and schoolId
         * goes to campus_id. Callers must follow the argument order, because every argument is a
         * String and a swap would not be caught at compile time.
         */
        public Builder setData(String id, String filterZero, String yearId, String seasonId, String schoolId, String startTime, String endTime, String timeCode, String studentId) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = id;
            params.filter_zero = filterZero;
            params.year_name = yearId;
            params.season_id = seasonId;
            params.campus_id = schoolId;
            params.start_time = startTime;
            params.end_time = endTime;
            params.time_code = timeCode;
            params.student_id = studentId;
            return this;
        }

        public GetStudentLessonCountDetailParams build() {
            return params;
        }
    }
}
