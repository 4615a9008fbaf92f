/*
 * Builds a paged enrolled-student search for the merchant introduction. merchant_id sits at the
 * top level, student_name goes into conditions, and curr_page and page_size go into page_infos as
 * strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 机构 介绍 -入学
 */

public class GetIntroduceStudentParams extends BaseParams {

    public String merchant_id;
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetIntroduceStudentParams params;

        public Builder() {
            params = new GetIntroduceStudentParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * The two maps must already exist, which the Builder constructor ensures; calling setData
         * again replaces student_name and re-reads the merchant id.
         */
        public Builder setData(String student_name) {
            params.merchant_id = UserSession.getMerchantId();
            params.conditions.put("student_name", student_name);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetIntroduceStudentParams build() {
            return params;
        }
    }
}
