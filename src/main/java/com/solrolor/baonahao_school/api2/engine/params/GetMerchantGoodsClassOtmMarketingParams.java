/*
 * Builds two maps for a paged marketing query, both filled in the constructor. conditions gets the
 * marketing type, the marketing status and the merchant ID. page_infos gets the current page and
 * the page size.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;

public class GetMerchantGoodsClassOtmMarketingParams extends BaseParams {



    /** conditions: {
     "marketing_type": 2,      //营销类型:2:订单定金行
     "marketing_status": 2,    //营销能力状态:1:未开启,2:已激活
     "merchant_id": ""         //商户id
     }
     page_infos: {
     "curr_page": 1,             //当前页
     "page_size": 15            //页大小:>0的整型
     }
     */

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public GetMerchantGoodsClassOtmMarketingParams(String merchantId, int marketingType, int marketingStatus, int currPage,int pageSize) {
        conditions.put("marketing_type", marketingType);
        conditions.put("marketing_status", marketingStatus);
        // The merchant ID comes from the caller rather than from UserSession.
        conditions.put("merchant_id", merchantId);

        // No range check is made, so a page size of 0 or less is stored unchanged.
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);

    }
}
