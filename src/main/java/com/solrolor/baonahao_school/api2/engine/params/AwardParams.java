/*
 * Describes a reward payment for a merchant's campus: a member, a receiving member and an amount,
 * confirmed by a pay code. Each setter assigns one public field and returns this, so calls can be
 * chained.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class AwardParams extends BaseParams {
    /**
     * 支付密码
     **/
    public String pay_code;
    /**
     * 会员id
     **/
    public String member_id;
    /**
     * 培训机构id
     **/
    public String merchant_id;
    /**
     * 领取人id
     **/
    public String award_member_id;
    /**
     * 奖励金额
     **/
    public String award_amount;
    /**
     * 校区id
     **/
    public String campus_id;

    /**
     * Setter names keep the underscore field names. None of them validates input, and fields never
     * set stay null.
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
