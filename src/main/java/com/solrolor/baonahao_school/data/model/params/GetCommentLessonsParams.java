/*
 * Assembles a paged GetCommentLessonsParams. getData puts five condition keys, including the
 * UserSession merchant id, and pageInfo adds string page values to a separate map.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetCommentLessonsParams extends BaseParams {

    public Map<String,String> conditions;
    public Map<String,String> page_infos;


    public static class Builder {

        GetCommentLessonsParams params;

        public Builder() {
            params = new GetCommentLessonsParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Arguments run employeeId, type, roleType, campusId, while keys are written type,
         * role_type, employee_id, merchant_id, campus_id. HashMap order does not matter, but
         * argument order does.
         */
        public Builder getData(String employeeId,String type,String roleType,String campusId) {
            params.conditions.put("type",type);
            params.conditions.put("role_type",roleType);
            params.conditions.put("employee_id", employeeId);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("campus_id",campusId);
            return this;
        }

        /**
         * Repeated calls replace the previous page values.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetCommentLessonsParams build() {
            return params;
        }
    }
}
