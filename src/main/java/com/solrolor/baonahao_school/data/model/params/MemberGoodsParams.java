/*
 * One constructor builds conditions from member, merchant and location ids plus an optional
 * keyword, and builds page_infos from the page numbers.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 创建我的商品接口-Params
 */

public class MemberGoodsParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public MemberGoodsParams(String memberId, String merchantId, String locationId, String queryText, int currentPage, int pageSize) {

        conditions.put("member_id", memberId);
        conditions.put("merchant_id", merchantId);
        // locationId is stored under the campus_id key.
        conditions.put("campus_id", locationId);
        // A null or empty queryText leaves keyword out.
        if (!TextUtils.isEmpty(queryText)) {
            conditions.put("keyword", queryText);
        }
        page_infos.put("curr_page", currentPage);
        page_infos.put("page_size", pageSize);
    }
}
