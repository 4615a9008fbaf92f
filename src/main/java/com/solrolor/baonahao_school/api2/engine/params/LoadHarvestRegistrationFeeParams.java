package com.solrolor.baonahao_school.api2.engine.params;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.HashMap;

public class LoadHarvestRegistrationFeeParams extends BaseParams{

    /**
     * 会员ID    String
     * 查询日期   int
     */
    private HashMap<String, Object> conditions = new HashMap<>();

    /**
     * 当前页	    int
     * 页大小	    int
     */
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadHarvestRegistrationFeeParams(String memberId, FilterItem date, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        // date is optional: when Predictor.isNotNull(date) is false, date_id is left out. Only
        // the next line is guarded, since there are no braces.
        if(Predictor.isNotNull(date))
        conditions.put("date_id", date.getValue());
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
