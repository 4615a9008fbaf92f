/*
 * Fills conditions with the given member id, and page_infos with the paging values, in one
 * constructor.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;

public class LoadReceiveRewardsParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadReceiveRewardsParams(String memberId, int currentPage, int pageSize) {
        conditions.put("member_id", memberId);
        // date_id is always the Integer 1, because the constructor takes no date argument.
        conditions.put("date_id", 1);

        page_infos.put("curr_page", currentPage);
        page_infos.put("page_size", pageSize);
    }
}
