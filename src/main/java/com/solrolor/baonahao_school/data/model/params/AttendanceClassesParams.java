/*
 * Gathers attendance class filters in a conditions map and paging in page_infos. The constructor
 * seeds merchant id and, for role types other than 1, teacher_id from the session employee id.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.HashMap;

public class AttendanceClassesParams extends BaseParams {

    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public AttendanceClassesParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
        String teacherId;//员工id, 超管权限不需要传，老师权限需要传
        // Example: role type 1 gives an empty id, so no teacher_id key is added. Role 2 with an
        // employee id set adds it.
        if (UserSession.getEmployeeRoleType() == 1) {
            teacherId = "";
        } else {
            teacherId = UserSession.getEmployeeId();
        }
        if (Validator.isNotEmpty(teacherId)) {
            conditions.put("teacher_id", teacherId);
        }
    }

    /**
     * Repeated calls replace both keys.
     */
    public void setParams(String date, String name) {
        conditions.put("open_date", date);
        conditions.put("fuzzy_query", name);
    }

    /**
     * Stores Integer values, while the builder-based params store page numbers as strings.
     */
    public void setPageInfo(int page, int size) {
        page_infos.put("curr_page", page);
        page_infos.put("page_size", size);
    }
}
