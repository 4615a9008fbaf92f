/*
 * Fills the conditions and paging maps in the constructor from a member id, an optional date
 * FilterItem and page numbers.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.HashMap;

/**
 * 收获中的报名费-Params
 */
public class LoadHarvestRegistrationFeeParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadHarvestRegistrationFeeParams(String member_id,
                                            FilterItem dateFilter,
                                            int currentPage,
                                            int pageSize) {

        conditions.put("member_id",member_id);
        // The date filter is optional here: when Validator.isNotEmpty rejects it, date_id is left
        // out of conditions entirely.
        if(Validator.isNotEmpty(dateFilter)) {
            conditions.put("date_id",dateFilter.getValue());
        }

        // Paging values are stored as Integer entries.
        page_infos.put("curr_page",currentPage);
        page_infos.put("page_size",pageSize);
    }
}
