/*
 * Builds a student warning query. setData puts the session merchant id, the employee id, a list of
 * remark statuses, a campus and a name keyword into Object-valued conditions, and pageInfo adds
 * paging as strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetStudentWarningParams extends BaseParams {
    public Map<String, Object> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetStudentWarningParams params = new GetStudentWarningParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * remarkStatus is stored as the List object itself, so changes the caller later makes to
         * that list show up in conditions. studentName is stored under keyword, and schoolId under
         * campus_id.
         */
        public Builder setData(String id, List<String> remarkStatus, String schoolId, String studentName) {
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("employee_id", id);
            params.conditions.put("remark_status", remarkStatus);
            params.conditions.put("campus_id", schoolId);
            params.conditions.put("keyword", studentName);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetStudentWarningParams build() {
            return params;
        }
    }
}
