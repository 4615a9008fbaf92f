/*
 * Builds recommended goods filters from an employee id and the session merchant id, plus paging
 * stored as strings. Both maps exist from Builder construction, so build never returns null maps.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 附加推荐商品
 */
public class GetRecommendGoodsParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetRecommendGoodsParams params = new GetRecommendGoodsParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String id) {
            params.conditions.put("employee_id", id);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        /**
         * For example, pageInfo(2, 15) stores "2" and "15".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetRecommendGoodsParams build() {
            return params;
        }
    }
}
