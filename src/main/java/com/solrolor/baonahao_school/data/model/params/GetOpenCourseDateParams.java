/*
 * Holds employee, campus and session merchant ids as plain fields for an open course date request.
 * getCourseDate sets all three; until it runs, they stay null.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetOpenCourseDateParams extends BaseParams {
    public String merchant_id;
    public String employee_id;
    public String campus_id;

    public static class Builder {
        GetOpenCourseDateParams params = new GetOpenCourseDateParams();

        public Builder getCourseDate(String employeeId, String campusId) {
            params.employee_id = employeeId;
            params.campus_id = campusId;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetOpenCourseDateParams build() {
            return params;
        }
    }
}
