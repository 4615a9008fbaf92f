/*
 * Builds a GetActivityParams filtered by one clue id, with merchant_id read from UserSession and
 * paging kept in a separate map that the Builder creates empty.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetActivityParams extends BaseParams {

    public Map<String, String> conditions;
    public String merchant_id;
    public Map<String, String> page_infos;

    public static class Builder {

        GetActivityParams params;

        public Builder() {
            params = new GetActivityParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder setData(String clueId) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("clue_id", clueId);
            return this;
        }

        /**
         * Page numbers are stored as strings: (1, 10) gives curr_page "1" and page_size "10".
         * Values are not checked, so 0 or negative numbers pass through.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetActivityParams build() {
            return params;
        }
    }

}
