/*
 * Builds an attendance update and is marked deprecated. The constructor reads the merchant and
 * member IDs from UserSession. setParams sets the goods and lesson IDs and fills the attendance
 * map from a student list.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class EditAttendanceParams extends BaseParams {

    /**
     * lesson_id : 123
     * attendance : {"0":{"attendance_id":"123","status":"1"}}
     * merchant_id : 111
     * goods_id : 111
     * member_id : 111
     */

    private String lesson_id;
    private HashMap<Object, Object> attendance;
    private String merchant_id;
    private String goods_id;
    private String member_id;

    public EditAttendanceParams() {
        attendance = new HashMap<>();
        merchant_id = UserSession.getMerchantId();
        member_id = UserSession.getMemberId();
    }

    public void setParams(List<StudentInfo> recordBeans ,String goods_id, String lesson_id) {
        this.goods_id = goods_id;
        this.lesson_id = lesson_id;
        // A null list throws NullPointerException at size().
        for (int i=0; i< recordBeans.size(); i++) {
            LinkedHashMap<String,Object> linkedHashMap = new LinkedHashMap<>();
            StudentInfo recordBean = recordBeans.get(i);
            // attendance_id comes from getParentPhone and status comes from getAddress. The
            // LinkedHashMap keeps attendance_id first.
            linkedHashMap.put("attendance_id", recordBean.getParentPhone());
            linkedHashMap.put("status", recordBean.getAddress());
            // The keys are the boxed list index, so two students give entries 0 and 1. A second
            // call reuses those keys and overwrites them.
            attendance.put(i, linkedHashMap);
        }
    }
}
