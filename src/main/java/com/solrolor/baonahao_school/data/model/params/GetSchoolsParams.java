/*
 * Builds a school search request. The session merchant id goes into a top-level field, the school
 * name goes into conditions, and the paging counts go into page_infos as strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetSchoolsParams extends BaseParams {
    public String merchant_id;
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetSchoolsParams params = new GetSchoolsParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * merchant_id is set only here; if setData is skipped, it stays null while the maps remain
         * empty.
         */
        public Builder setData(String schoolName) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("school_name", schoolName);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetSchoolsParams build() {
            return params;
        }
    }
}
