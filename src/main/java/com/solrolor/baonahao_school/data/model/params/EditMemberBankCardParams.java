/*
 * Builds bank card edits through one Builder. payCode and bankCardId chain, then one of three
 * finishing methods fills the rest and returns the params themselves rather than the Builder. bind
 * copies name, number and type from a BankCard and the phone from UserSession. buildDelete and
 * buildDefault set member_id from the session and set one flag to "1".
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.BankCardsResponse;

/**
 * This class is 修改银行卡信息
 *
 */
public class EditMemberBankCardParams extends BaseParams {
    private String pay_code;//	string	是	支付密码
    private String bank_card_id;//	string
    private String member_id;//	string	是	会员ID	 删除和设置默认卡需要
    private String card_number;//	string	银行卡号
    private String is_delete;//	int	是	是否删除0为否，1为是
    private String is_default;//	int	是	是否设为主卡0为否，1为是

    private String card_name;
    private String card_type;
    private String card_phone;

    public static class Builder {
        private EditMemberBankCardParams params;

        public Builder() {
            params = new EditMemberBankCardParams();
        }

        public Builder payCode(String pay_code) {
            params.pay_code = pay_code;
            return this;
        }

        public Builder bankCardId(String bank_card_id) {
            params.bank_card_id = bank_card_id;
            return this;
        }

        public EditMemberBankCardParams bind(BankCardsResponse.Result.BankCard bankCard) {
            params.card_name = bankCard.getCard_name();
            params.card_number = bankCard.getCard_number();
            params.card_type = bankCard.getCard_type();
            params.card_phone = UserSession.getPhone();
            return params;
        }

        public EditMemberBankCardParams buildDelete() {
            params.member_id = UserSession.getMemberId();
            // is_default stays null here, and is_delete stays null in buildDefault. The exception
            // is when both are called on the same Builder, because they share one instance and
            // both flags get set.
            params.is_delete = "1";
            return params;
        }

        public EditMemberBankCardParams buildDefault() {
            params.member_id = UserSession.getMemberId();
            params.is_default = "1";
            return params;
        }
    }
}
