/*
 * Builds a paged search of intended courses for the merchant introduction. merchant_id stays at
 * the top level, while course_name goes into conditions and paging into page_infos; the Builder
 * constructor creates both maps empty.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 机构介绍 - 意向课程
 */

public class GetIntentionCourseParams extends BaseParams {
    public String merchant_id;
    public Map<String, String> page_infos;
    public Map<String, String> conditions;

    public static class Builder {
        GetIntentionCourseParams params;

        public Builder() {
            params = new GetIntentionCourseParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder setData(String course_name) {
            params.merchant_id = UserSession.getMerchantId();
            // A null or empty course_name is stored as given; blank searches are not filtered out
            // here.
            params.conditions.put("course_name", course_name);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // Paging ints become strings; for example, pageInfo(2, 10) gives "2" and "10".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetIntentionCourseParams build() {
            return params;
        }
    }
}
