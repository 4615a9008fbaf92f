/*
 * Collects teacher, campus, role and merchant as plain fields for a course date query.
 * getCourseDate fills them from its arguments and from UserSession, and build returns the instance
 * the Builder created when it was constructed.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetMerchantOpenCourseDateParams extends BaseParams {
    public String merchant_id;
    public String teacher_id;
    public String campus_id;
    public Map<String, String> conditions;
    public String role_type;

    public static class Builder {
        GetMerchantOpenCourseDateParams params = new GetMerchantOpenCourseDateParams();

        public Builder() {
            params.conditions = new HashMap<>();
        }

        public GetMerchantOpenCourseDateParams build() {
            return params;
        }

        public Builder getCourseDate(String teacherId, String campusId) {
            params.teacher_id = teacherId;
            params.campus_id = campusId;
            // Employee details are used when present; otherwise the session role type is converted
            // with String.valueOf.
            params.role_type = UserSession.getEmployeeDetails() != null ? UserSession.getEmployeeDetails().role_type : String.valueOf(UserSession.getRoleType());
            // When there is no logged-in employee, merchant_id stays null and no exception is
            // raised.
            if (UserSession.getEmployee() != null) {
                params.merchant_id = UserSession.getEmployee().getMerchant_id();
            }
            return this;
        }
    }
}
