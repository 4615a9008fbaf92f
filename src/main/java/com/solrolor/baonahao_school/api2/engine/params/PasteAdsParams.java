package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class PasteAdsParams extends BaseParams {
    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public PasteAdsParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
    }


    /**
     * Unlike MyAdsParams, the caller picks the page size. merchant_id comes from UserSession at
     * construction.
     */
    public void setPageInfo(int currPage, int pageSize) {
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }


}
