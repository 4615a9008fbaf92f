/*
 * Takes the member id from UserSession instead of an argument; the goods id and the optional
 * distribution goods id go into conditions, and the paging values go into page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 推荐中的报名费-Params
 */

public class LoadRecommendRegistrationFeeParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadRecommendRegistrationFeeParams(String distributionGoodsId, String goodsId, int currentPage, int pageSize) {

        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("goods_id", goodsId);
        // TextUtils.isEmpty is true for both null and "", so either one omits the distribution
        // key.
        if (!TextUtils.isEmpty(distributionGoodsId)) {
            conditions.put("distribution_member_goods_id", distributionGoodsId);
        }

        page_infos.put("curr_page", currentPage);
        page_infos.put("page_size", pageSize);
    }
}
