/*
 * Holds a paged query as two maps: member and goods ids in conditions, and page number and size in
 * page_infos.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;

public class LoadShareCourseHarvestParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * The maps have no setters, so this constructor is the only code that writes them.
     */
    public LoadShareCourseHarvestParams(String memberId, String goodsId, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        conditions.put("goods_id", goodsId);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }

}
