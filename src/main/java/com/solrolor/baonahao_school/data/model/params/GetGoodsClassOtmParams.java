/*
 * Builds a goods-class query without a Builder. The constructor writes the filters into conditions
 * and the paging numbers into page_infos, and memberId can add one more filter afterwards.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;

public class GetGoodsClassOtmParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public GetGoodsClassOtmParams(String employee_id, String merchant_id, int type, String campus_id, String keyword, int curr_page, int page_size) {
        conditions.put("merchant_id", merchant_id);
        conditions.put("campus_id", campus_id);
        conditions.put("type", type);
        conditions.put("keyword", keyword);
        conditions.put("employee_id", employee_id);
        // curr_page and page_size are kept as boxed Integers, like type above, rather than
        // converted to strings.
        page_infos.put("curr_page", curr_page);
        page_infos.put("page_size", page_size);
    }

    /**
     * Returns this so it can be chained right after the constructor; calling it again replaces the
     * previous member_id.
     */
    public GetGoodsClassOtmParams memberId(String member_id) {
        conditions.put("member_id", member_id);
        return this;
    }
}
