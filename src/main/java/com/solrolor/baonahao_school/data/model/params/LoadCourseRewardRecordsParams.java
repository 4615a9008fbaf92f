/*
 * The member id comes from UserSession at construction, and paging is set separately through
 * setPageInfo.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 获取课程推荐奖励记录
 */

public class LoadCourseRewardRecordsParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadCourseRewardRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }


    /**
     * Both values are boxed to Integer, and a second call overwrites the first.
     */
    public void setPageInfo(int currentPage, int pageSize) {
        this.page_infos.put("curr_page", currentPage);
        this.page_infos.put("page_size", pageSize);
    }
}
