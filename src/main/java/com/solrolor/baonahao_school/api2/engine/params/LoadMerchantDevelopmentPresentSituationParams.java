/*
 * Four public string fields that callers set directly, so a dimension such as 1 must be passed as
 * the text "1".
 */
package com.solrolor.baonahao_school.api2.engine.params;

/**
 * @desc:数据维度。1:周,2:月(默认:1)
 */

public class LoadMerchantDevelopmentPresentSituationParams extends BaseParams{


    /**
     * 商户ID(String)
     * 数据维度(String)  1：周    2：月
     * 校区ID(String)
     * 结束时间(String)
     */
    public String merchant_id;
    public String time_dimension_type;
    public String campus_id;
    public String end_time;
}
