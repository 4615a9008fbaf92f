/*
 * Collects employee, date and campus strings plus the session merchant id into a
 * GetAtteCourseListParams through one getCourse call before build.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetAtteCourseListParams extends BaseParams {
    public String merchant_id;
    public String employee_id;
    public String date;
    public String campus_id;

    public static class Builder {
        GetAtteCourseListParams params;

        public Builder() {
            params = new GetAtteCourseListParams();
        }


        /**
         * Parameter order is employee_id, date, campus_id; date is passed through as given, with
         * no format check here.
         */
        public Builder getCourse(String employee_id, String date, String campus_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            params.campus_id = campus_id;
            params.date = date;
            return this;
        }

        public GetAtteCourseListParams build() {
            return params;
        }
    }
}
