/*
 * Plain holder for buying an audition clue. It carries merchant, campus, operator, reference and
 * target ids plus a pay code, all public and unset by default.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class BuyClueParams extends BaseParams {
    /**
     * 商户ID
     **/
    public String merchant_id;
    /**
     * 校区id
     **/
    public String campus_id;
    /**
     * 操作员id
     **/
    public String member_id;
    /**
     * 推荐ID
     **/
    public String reference_id;
    /**
     * 购买的对象id
     **/
    public String auditions_id;
    /**
     * 支付密码
     **/
    public String pay_code;
}
