/*
 * Holds a gift-award payment: payer member, merchant, receiving member, amount, campus and pay
 * code, each set through a chained setter.
 */
package com.solrolor.baonahao_school.data.model.params;

public class AwardParams extends BaseParams {
    /**
     * 不能为空	送礼者ID(学员会员ID)
     */
    public String member_id;
    /**
     * 不能为空	商家ID
     */
    public String merchant_id;
    /**
     * 不能为空	奖金接收者ID(班主任)
     */
    public String award_member_id;
    /**
     * 不能为空	送礼金额
     */
    public String award_amount;
    /**
     * 不能为空	校区ID
     */
    public String campus_id;
    /**
     * 不能为空	支付密码
     */
    public String pay_code;

    /**
     * Each setter returns this, so calls chain. Nothing checks that all six fields get set, though
     * their comments mark each one as required.
     */
    public AwardParams setMember_id(String member_id) {
        this.member_id = member_id;
        return this;
    }

    public AwardParams setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
        return this;
    }

    public AwardParams setAward_member_id(String award_member_id) {
        this.award_member_id = award_member_id;
        return this;
    }

    public AwardParams setAward_amount(String award_amount) {
        this.award_amount = award_amount;
        return this;
    }

    public AwardParams setCampus_id(String campus_id) {
        this.campus_id = campus_id;
        return this;
    }

    public AwardParams setPay_code(String pay_code) {
        this.pay_code = pay_code;
        return this;
    }
}
