/*
 * Builds a paged employee search for the merchant introduction. merchant_id sits at the top level,
 * employee_name goes inside conditions and paging inside page_infos; setData and pageInfo may run
 * in either order before build.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 机构介绍 - 员工
 */

public class GetIntroduceEmployeeParams extends BaseParams {
    public String merchant_id;
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetIntroduceEmployeeParams params;

        public Builder() {
            params = new GetIntroduceEmployeeParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Reads merchant_id from UserSession at call time and puts employee_name into conditions,
         * overwriting any earlier name.
         */
        public Builder setData(String employee_name) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("employee_name", employee_name);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetIntroduceEmployeeParams build() {
            return params;
        }
    }


}
