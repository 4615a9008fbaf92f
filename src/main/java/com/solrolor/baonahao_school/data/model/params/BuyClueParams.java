package com.solrolor.baonahao_school.data.model.params;

/**
 * Plain holder with public fields. Callers set every value directly.
 */
public class BuyClueParams extends BaseParams {
    public String member_id;//会员ID
    public String auditions_id;//试听ID
    public String reference_id;//推荐人ID
    public String campus_id;//校区ID
    public String merchant_id;//商家ID
    public String pay_code;//支付密码
}
