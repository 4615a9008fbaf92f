/*
 * Builds the filters for a course list query from a teacher, a date and a campus. The merchant and
 * role values are read from UserSession at the moment getCourse runs. The Builder owns one
 * instance from its construction, so build returns that same object and any later builder call
 * still changes it.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetMerchantCourseListParams extends BaseParams {

    public Map<String, String> conditions;

    public static class Builder {
        GetMerchantCourseListParams params = new GetMerchantCourseListParams();

        public Builder() {
            params.conditions = new HashMap<>();
        }

        /**
         * Calling getCourse again replaces all five keys, because Map.put overwrites an existing
         * value.
         */
        public Builder getCourse(String teacherId, String date, String campusId) {
            params.conditions.put("teacher_id", teacherId);
            params.conditions.put("campus_id", campusId);
            params.conditions.put("date", date);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            // Employee details take priority when present; otherwise the session role type is
            // converted with String.valueOf, so a role type of 2 would be stored as "2".
            params.conditions.put("role_type", UserSession.getEmployeeDetails() != null ? UserSession.getEmployeeDetails().role_type : String.valueOf(UserSession.getRoleType()));
            return this;
        }

        @Deprecated
        public Builder pageInfo(int currPage, int pageSize) {
            return this;
        }

        public GetMerchantCourseListParams build() {
            return params;
        }
    }
}
