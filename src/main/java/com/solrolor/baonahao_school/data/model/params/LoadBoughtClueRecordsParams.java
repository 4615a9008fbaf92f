/*
 * Builds paged query maps: the constructor puts the current session member id into conditions, and
 * setPageInfo adds curr_page and page_size to page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 购买线索记录-Params
 */

public class LoadBoughtClueRecordsParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadBoughtClueRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }


    /**
     * Without this call page_infos stays empty.
     */
    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }
}
