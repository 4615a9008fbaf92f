/*
 * A conditions map is seeded with the session member id at construction, and a page_infos map is
 * filled by setPageInfo.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 *
 * 获取获奖记录
 */

public class LoadAwardRecordsParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadAwardRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }


    /**
     * Page values are stored as Integer entries; calling again replaces both.
     */
    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }
}
