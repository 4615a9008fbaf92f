/*
 * Builds a paged teacher search for the merchant introduction. Its shape matches
 * GetIntroduceEmployeeParams, with employee_name as the only condition and merchant_id kept at the
 * top level.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 机构介绍 - 教师
 */

public class GetIntroduceTeacherParams extends BaseParams {
    public String merchant_id;
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetIntroduceTeacherParams params;

        public Builder() {
            params = new GetIntroduceTeacherParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * The teacher name goes under the employee_name key, and merchant_id is taken from
         * UserSession when this runs.
         */
        public Builder setData(String employee_name) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("employee_name", employee_name);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // For example, pageInfo(1, 30) stores "1" and "30".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetIntroduceTeacherParams build() {
            return params;
        }
    }
}
