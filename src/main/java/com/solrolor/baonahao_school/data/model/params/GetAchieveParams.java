/*
 * Builds a GetAchieveParams whose two string maps carry filter conditions and paging. The Builder
 * creates both maps up front, so neither is null even when setData or pageInfo is skipped.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetAchieveParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetAchieveParams params;

        public Builder() {
            params = new GetAchieveParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder setData(String employeeId, String goodsId) {
            params.conditions.put("employee_id", employeeId);
            params.conditions.put("goods_id", goodsId);
            return this;
        }

        /**
         * Ints become strings by concatenation: pageInfo(2, 20) stores curr_page "2" and page_size
         * "20". No range check is made.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetAchieveParams build() {
            return params;
        }
    }
}
