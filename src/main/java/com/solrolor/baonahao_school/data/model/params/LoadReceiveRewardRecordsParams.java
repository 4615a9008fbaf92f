/*
 * Starts conditions with the session member id at construction; paging is added afterwards by
 * setPageInfo as curr_page and page_size Integer entries.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 *
 * 获取我已收取的活动记录(奖励记录）
 */

public class LoadReceiveRewardRecordsParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadReceiveRewardRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }


    /**
     * Until this is called, page_infos is an empty map.
     */
    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }
}
