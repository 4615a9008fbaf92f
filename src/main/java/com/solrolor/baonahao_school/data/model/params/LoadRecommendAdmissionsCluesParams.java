/*
 * Builds query maps from a member id, a goods id, an optional distribution goods id and page
 * numbers, all in the constructor.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 推荐线索-Params
 */

public class LoadRecommendAdmissionsCluesParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadRecommendAdmissionsCluesParams(String distributionGoodsId, String goodsId, String memberId, int currentPage, int pageSize) {

        conditions.put("member_id", memberId);
        // A null or empty distributionGoodsId leaves distribution_member_goods_id out, while
        // goods_id is stored even when null.
        if (!TextUtils.isEmpty(distributionGoodsId)) {
            conditions.put("distribution_member_goods_id", distributionGoodsId);
        }
        conditions.put("goods_id", goodsId);
        page_infos.put("curr_page", currentPage);
        page_infos.put("page_size", pageSize);
    }
}
