/*
 * Conditions start with the session merchant id, and setPageInfo adds the page number with a page
 * size fixed at 10.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 *
 * 获取我的广告列表
 */

public class MyAdsParams  extends BaseParams {
    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public MyAdsParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
    }


    /**
     * Only the page varies between calls; page_size is always the Integer 10.
     */
    public void setPageInfo(int currentPage) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", 10);
    }

}
