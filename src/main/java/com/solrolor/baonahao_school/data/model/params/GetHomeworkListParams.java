/*
 * Builds a paged homework-list query. The Builder creates empty conditions and page_infos maps,
 * getData fills the status, platform, merchant, employee and campus filters, pageInfo fills
 * paging, and build returns the same object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * 作业列表
 */

public class GetHomeworkListParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetHomeworkListParams params;

        public Builder() {
            params = new GetHomeworkListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Each call writes five condition keys; platform_id and merchant_id come from
         * AppEnvironment and UserSession at this moment, not at build time.
         */
        public Builder getData(String status, String employee_id,String campus_id) {
            params.conditions.put("status", status);
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("employee_id", employee_id);
            params.conditions.put("campus_id", campus_id);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // curr_page and page_size are stored as decimal strings; for example, pageInfo(3, 15)
            // gives "3" and "15".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetHomeworkListParams build() {
            return params;
        }
    }
}
