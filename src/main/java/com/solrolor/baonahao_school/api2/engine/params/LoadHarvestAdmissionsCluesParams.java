package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.HashMap;

public class LoadHarvestAdmissionsCluesParams extends BaseParams{

    /**
     * 会员ID    String
     * 查询日期   int
     * 是否完成报名   int
     */
    private HashMap<String, Object> conditions = new HashMap<>();

    /**
     * 当前页	    int
     * 页大小	    int
     */
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * Stores date.getValue() and status.getValue(), so a null date or status throws NullPointerException before
     * any paging is set.
     */
    public LoadHarvestAdmissionsCluesParams(String memberId, FilterItem date, FilterItem status, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        conditions.put("date_id", date.getValue());
        conditions.put("status", status.getValue());
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
