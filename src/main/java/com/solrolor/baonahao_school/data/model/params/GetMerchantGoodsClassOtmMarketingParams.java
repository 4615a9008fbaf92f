/*
 * Holds marketing list filters and paging in two Object-valued maps, which the constructor fills
 * once. The int arguments are stored boxed as Integer rather than as strings. Both maps are
 * private with no accessor here, so nothing in this class changes them after construction.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;

/**
 * 获取商家班课市场营销列表
 */
public class GetMerchantGoodsClassOtmMarketingParams extends BaseParams {
    private HashMap<String, Object> conditions = new HashMap<>();

    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * 获取商家班课市场营销列表
     */
    public GetMerchantGoodsClassOtmMarketingParams(String employeeId, String merchantId, int marketingType,
                                                   int status, int page, int pageSize) {
        conditions.put("marketing_type", marketingType);
        conditions.put("marketing_status", status);
        conditions.put("merchant_id", merchantId);
        conditions.put("employee_id", employeeId);
        page_infos.put("curr_page", page);
        page_infos.put("page_size", pageSize);
    }
}
