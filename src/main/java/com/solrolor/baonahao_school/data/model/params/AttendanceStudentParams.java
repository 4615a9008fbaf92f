/*
 * Filters attendance students by merchant, product and lesson in a conditions map. The merchant id
 * comes from UserSession in the constructor.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class AttendanceStudentParams extends BaseParams {
    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public AttendanceStudentParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
    }

    public void setParams(String goodsId, String lessonId) {
        conditions.put("goods_id", goodsId);
        conditions.put("lesson_id", lessonId);
    }

    /**
     * Always asks for page 1 with size 1000, so one request covers at most 1000 students.
     */
    public void setPageInfo() {
        page_infos.put("curr_page", 1);
        page_infos.put("page_size", 1000);
    }
}
