/*
 * Edits a member's bank card through a nested Builder that fills one private instance. payCode and
 * bankCardId chain. bind, buildDelete and buildDefault each finish the chain and return the
 * instance for a different kind of edit. bind copies the card name, number and type from a bank
 * card response and takes the phone from UserSession. The other two set the member id from the
 * session and set one flag to "1".
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api2.response.BankCardsResponse;

public class EditMemberBankCardParams extends BaseParams {
    private String bank_card_id;//银行卡id
    private String card_phone;//绑定手机号
    private String pay_code;//支付密码
    private String card_name;//银行名
    private String card_number;//银行卡号
    private String card_type;//银行卡类型
    private String member_id;
    private String is_delete;//是否删除1=删除
    private String is_default;//是否设置默认

    public static class Builder {
        /**
         * Each Builder owns one params object. Calling more than one finishing method on the same
         * Builder returns and changes that same object, so flags from earlier calls remain.
         */
        private EditMemberBankCardParams params = new EditMemberBankCardParams();

        public Builder payCode(String payCode) {
            params.pay_code = payCode;
            return this;
        }

        public Builder bankCardId(String bankCardId) {
            params.bank_card_id = bankCardId;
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
