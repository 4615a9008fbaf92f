/*
 * Builds a goods-library query as two string maps: conditions holds the campus, platform,
 * merchant, employee and keyword values, and page_infos holds paging. The Builder constructor
 * creates both maps empty; getData and pageInfo fill them in either order before build returns the
 * same object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GetGoodsLibParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetGoodsLibParams params;

        public Builder() {
            params = new GetGoodsLibParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String keyword, String employee_id, String campus_id) {
            params.conditions.put("campus_id", campus_id);
            // Platform and merchant ids are fetched from AppEnvironment and UserSession when
            // getData runs, so they reflect the configuration at that moment.
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("employee_id", employee_id);
            params.conditions.put("keyword", keyword);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // For example, pageInfo(1, 10) stores "1" and "10" as strings.
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetGoodsLibParams build() {
            return params;
        }
    }
}
