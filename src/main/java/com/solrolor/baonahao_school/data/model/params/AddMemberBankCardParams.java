package com.solrolor.baonahao_school.data.model.params;

/**
 * 添加银行卡
 */
public class AddMemberBankCardParams extends BaseParams{

    /**
     * member_id string 是 会员ID
     */
    public String member_id;

    /**
     * card_number string 是 银行卡号
     */
    public String card_number;

    /**
     * card_type string 是 银行卡类型
     */
    public String card_type;

    /**
     * card_name string 是 持有人姓名
     */
    public String card_name;

    /**
     * card_phone string 否 银行预留手机号
     */
    public String card_phone;

    /**
     * pay_code string 是 支付密码
     */
    public String pay_code;

    /**
     * These fluent setters return this, so calls can be chained on a single mutable object. There
     * is no separate build step.
     */
    public AddMemberBankCardParams cardPhone(String card_phone) {
        this.card_phone = card_phone;
        return this;
    }

    public AddMemberBankCardParams memberId(String member_id) {
        this.member_id = member_id;
        return this;
    }

    public AddMemberBankCardParams cardName(String card_name) {
        this.card_name = card_name;
        return this;
    }

    public AddMemberBankCardParams cardNumber(String card_number) {
        this.card_number = card_number;
        return this;
    }

    public AddMemberBankCardParams cardType(String card_type) {
        this.card_type = card_type;
        return this;
    }

    public AddMemberBankCardParams payCode(String pay_code) {
        this.pay_code = pay_code;
        return this;
    }
}
