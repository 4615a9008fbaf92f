/*
 * Carries a recharge amount, kept as a string, and the paying member's id.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class AliPayParams extends BaseParams {
    /**
     * 充值总金额
     **/
    public String money;
    public String member_id;
}
