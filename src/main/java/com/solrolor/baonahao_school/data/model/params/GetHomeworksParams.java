/*
 * Builds a paged homework query from two string maps. The Builder constructor creates them,
 * getData adds the status, platform, merchant and employee filters, and pageInfo adds paging
 * before build returns the object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GetHomeworksParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetHomeworksParams params;

        public Builder() {
            params = new GetHomeworksParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String type, String employee_id) {
            // The argument named type is stored under the status key, so the value passed as type
            // is what conditions carries as status.
            params.conditions.put("status", type);
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("employee_id", employee_id);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // For example, pageInfo(1, 20) yields "1" and "20".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetHomeworksParams build() {
            return params;
        }
    }
}
