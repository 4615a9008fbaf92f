/*
 * Nests two maps: a conditions map seeded with the session merchant id at construction, and a
 * page-info map filled by setPageInfo.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class PasteAdsParams extends BaseParams {

    private HashMap<Object, Object> conditions = new HashMap<>();
    private HashMap<Object,Object> page_infos = new HashMap<>();

    public PasteAdsParams() {
        conditions.put("merchant_id", UserSession.getMerchantId());
    }

    /**
     * Keys are overwritten on each call, so only the last page values remain.
     */
    public void setPageInfo(int curr_page, int page_size) {
        page_infos.put("curr_page", curr_page);
        page_infos.put("page_size", page_size);
    }
}
