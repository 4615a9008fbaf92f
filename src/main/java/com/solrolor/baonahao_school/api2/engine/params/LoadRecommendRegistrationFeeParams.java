package com.solrolor.baonahao_school.api2.engine.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class LoadRecommendRegistrationFeeParams extends BaseParams {

    /**
     * conditions	    是	查询条件
     * page_infos	    是	分页工具
     * member_id	    是	string	会员ID
     * distribution_member_goods_id	否	string	商品ID
     * goods_id		    是	string	课程ID
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * member_id comes from UserSession, not the caller, unlike LoadRecommendAdmissionsCluesParams. The
     * optional goods ID is dropped when null or empty.
     */
    public LoadRecommendRegistrationFeeParams(String distributionMemberGoodsId, String goodsId, int currPage, int pageSize) {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(distributionMemberGoodsId)) {
            conditions.put("distribution_member_goods_id", distributionMemberGoodsId);
        }
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }

}
