/*
 * Conditions are seeded with the session member id and a fixed status of 3 at construction, and
 * paging is set later through setPageInfo.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 充值记录-Params
 */

public class LoadTopUpRecordsParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadTopUpRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("status", 3);
    }


    /**
     * Values are stored as Integer entries, and a repeat call overwrites them.
     */
    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }

}
