/*
 * Conditions start with the session member id, and setPageInfo adds curr_page and page_size as
 * Integer entries.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 *
 * 获取线索奖励参数
 */

public class LoadClueRewardParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadClueRewardParams() {
        // The member id is read from UserSession once, at construction.
        conditions.put("member_id", UserSession.getMemberId());
    }


    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }
}
