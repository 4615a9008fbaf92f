/*
 * Builds a lesson count list query. setData writes eleven caller values plus the session merchant
 * id into an Object-valued conditions map, and pageInfo writes paging as strings into page_infos.
 * Both maps are created in the Builder constructor and build returns the same instance, so later
 * builder calls still change it.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetStudentLessonCountParams extends BaseParams {
    public Map<String, Object> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetStudentLessonCountParams params = new GetStudentLessonCountParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Argument order matters: yearId is stored as year_name and schoolId as campus_id.
         * filterZero, surplusLesson and balanceZero are passed through as strings with no checks,
         * and a second call overwrites all twelve keys.
         */
        public Builder setData(String id, String studentName, String filterZero, String surplusLesson, String yearId, String seasonId, String schoolId, String balanceZero, String startTime, String endTime, String timeCode) {
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("employee_id", id);
            params.conditions.put("student_name", studentName);
            params.conditions.put("filter_zero", filterZero);
            params.conditions.put("surplus_lesson", surplusLesson);
            params.conditions.put("year_name", yearId);
            params.conditions.put("season_id", seasonId);
            params.conditions.put("campus_id", schoolId);
            params.conditions.put("balance_zero", balanceZero);
            params.conditions.put("start_time", startTime);
            params.conditions.put("end_time", endTime);
            params.conditions.put("time_code", timeCode);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetStudentLessonCountParams build() {
            return params;
        }
    }
}
