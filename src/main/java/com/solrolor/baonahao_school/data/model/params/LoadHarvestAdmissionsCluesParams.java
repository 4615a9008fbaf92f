/*
 * Builds the conditions and paging maps in one constructor from a member id, two FilterItem
 * selections and page numbers.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.HashMap;

/**
 * 收获中的招生线索-Params
 */

public class LoadHarvestAdmissionsCluesParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadHarvestAdmissionsCluesParams(String memberId,
                                            FilterItem dateFilter,
                                            FilterItem statusFilter,
                                            int currentPage,
                                            int pageSize) {
        conditions.put("member_id",memberId);
        // Both filters are dereferenced directly, so a null dateFilter or statusFilter throws
        // NullPointerException here; their getValue results are stored as date_id and status.
        conditions.put("date_id",dateFilter.getValue());
        conditions.put("status",statusFilter.getValue());

        page_infos.put("curr_page",currentPage);
        page_infos.put("page_size",pageSize);
    }


}
