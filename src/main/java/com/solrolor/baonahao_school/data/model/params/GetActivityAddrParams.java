/*
 * Builds a GetActivityAddrParams with an address condition, the session merchant id as a top-level
 * field, and optional paging. The Builder creates both maps, so they are never null.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetActivityAddrParams extends BaseParams {

    public Map<String, String> conditions;
    public String merchant_id;
    public Map<String, String> page_infos;

    public static class Builder {

        GetActivityAddrParams params;

        public Builder() {
            params = new GetActivityAddrParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder setData(String address) {
            // merchant_id sits outside the conditions map here and is read from UserSession when
            // setData is called. Repeated calls overwrite both it and the address entry.
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("address", address);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetActivityAddrParams build() {
            return params;
        }
    }
}
