package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class LoadMyRecommendRecordParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * The member id is read from UserSession when the object is built, not passed in, so it
     * reflects whoever is logged in at that moment.
     */
    public LoadMyRecommendRecordParams(String goodsId, int currPage, int pageSize) {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("goods_id", goodsId);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
