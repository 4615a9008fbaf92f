/*
 * Assembles a paged GetClassListParams. getData writes five condition keys, two of them read from
 * app state, and pageInfo writes curr_page and page_size as strings into a second map.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GetClassListParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetClassListParams params;

        public Builder() {
            params = new GetClassListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Arguments are employeeId, isEnforce, campusId. isEnforce is stored as the caller's
         * string, and a null campusId still creates a campus_id key holding null.
         */
        public Builder getData(String employeeId, String isEnforce,String campusId) {
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("employee_id", employeeId);
            params.conditions.put("is_enforce", isEnforce);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("campus_id",campusId);
            return this;
        }

        /**
         * For example, pageInfo(3, 15) yields "3" and "15".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetClassListParams build() {
            return params;
        }
    }

}
