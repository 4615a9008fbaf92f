/*
 * A paged query for the session merchant's ads. The constructor sets the merchant condition and
 * setPageInfo adds the page, with the size always 10.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class MyAdsParams extends BaseParams {
    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object, Object> page_infos = new HashMap<>();

    public MyAdsParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
    }


    public void setPageInfo(int currPage) {
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", 10);
    }
}
