package com.solrolor.baonahao_school.api2.engine.params;

import android.text.TextUtils;

import java.util.HashMap;

public class LoadRecommendAdmissionsCluesParams extends BaseParams {

    /**
     * conditions	是	查询条件
     * page_infos	是	分页工具
     * member_id	是	string	会员ID
     * distribution_member_goods_id	否	string	商品ID
     * goods_id	是	string	课程ID
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * distribution_member_goods_id is optional and skipped when null or empty. goods_id and
     * member_id are always put, even when null.
     */
    public LoadRecommendAdmissionsCluesParams(String distributionMemberGoodsId, String goodsId, String memberId, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        if (!TextUtils.isEmpty(distributionMemberGoodsId)) {
            conditions.put("distribution_member_goods_id", distributionMemberGoodsId);
        }
        conditions.put("goods_id", goodsId);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }


}
