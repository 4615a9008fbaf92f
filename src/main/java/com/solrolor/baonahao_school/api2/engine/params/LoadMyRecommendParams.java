package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;
import android.text.TextUtils;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.HashMap;

public class LoadMyRecommendParams  extends BaseParams{

    /**
     * location_id	是	String	地区ID
     * level	是	int	地区级别(3:区,4:街道)
     * sort	否	int	排序(0:顺序,1:倒序)
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * Member and merchant IDs come from UserSession; the imported FilterItem is a different class,
     * used for source and sort.
     */
    public LoadMyRecommendParams(String locationId, String level, String fuzzyQuery, FilterItem source, FilterItem sort, int currPage, int pageSize) {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("merchant_id", UserSession.getMerchantId());
        conditions.put("location_id", locationId);
        conditions.put("level", level);
        // source and sort are optional and are put only when Predictor.isNotEmpty passes. Each
        // guard covers just the one line after it.
        if(Predictor.isNotNull(source))
            conditions.put("source",source.getValue());
        if(Predictor.isNotNull(sort))
            conditions.put("sort", sort.getValue());
        // fuzzy_query is dropped when null or empty.
        if (!TextUtils.isEmpty(fuzzyQuery)) {
            conditions.put("fuzzy_query", fuzzyQuery);
        }
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
