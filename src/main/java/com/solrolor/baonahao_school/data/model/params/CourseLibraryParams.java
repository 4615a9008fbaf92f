/*
 * Builds a course library query from two maps. conditions always gets the session member and
 * merchant IDs, and each filter is added only when it is present; page_infos always gets the
 * current page and the page size.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.HashMap;

/**
 * This class is 课程库
 *
 */
public class CourseLibraryParams extends BaseParams{
    private HashMap<String, Object> conditions;
    private HashMap<String, Object> page_infos;

    public CourseLibraryParams(String location_id, String course_name, String fuzzy_query, FilterItem source, FilterItem sort, int currentPage, int totalPage) {
        conditions = new HashMap<>();
        page_infos = new HashMap<>();
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("merchant_id", UserSession.getMerchantId());
        if (!TextUtils.isEmpty(location_id)) {
            conditions.put("location_id", location_id);
        }
        if (!TextUtils.isEmpty(course_name)) {
            // The course name is stored under the key level, not course_name.
            conditions.put("level", course_name);
        }
        if (Validator.isNotEmpty(source)) {
            conditions.put("source", source.getValue());
        }
        if (Validator.isNotEmpty(sort)) {
            conditions.put("sort", sort.getValue());
        }
        // A null or empty fuzzy_query is left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(fuzzy_query)) {
            conditions.put("fuzzy_query", fuzzy_query);
        }
        page_infos.put("curr_page", currentPage);
        // The totalPage argument fills page_size. Both page values stay Integers here, unlike the
        // string paging used by other builders.
        page_infos.put("page_size", totalPage);
    }

}
