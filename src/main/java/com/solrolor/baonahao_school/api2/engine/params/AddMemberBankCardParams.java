/*
 * Collects a member's bank card details through chained setters. Each setter assigns one public
 * field and returns the same object, so calls can be strung together in any order.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class AddMemberBankCardParams extends BaseParams {
    public String member_id;//会员id
    public String card_phone;//绑定手机号
    public String pay_code;//支付密码
    public String card_name;//银行名
    public String card_number;//银行卡号
    public String card_type;//银行卡类型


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

    /**
     * No setter is required and none checks its argument, so any field left unset stays null.
     */
    public AddMemberBankCardParams payCode(String pay_code) {
        this.pay_code = pay_code;
        return this;
    }
}
