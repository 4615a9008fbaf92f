/*
 * Holds a withdrawal request. The nested Builder's getData takes the name, password, card, bank
 * and amount from its arguments, and reads merchant id and the member id stored in uid from
 * UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class ApplyWithdrawParams extends BaseParams {

    public String merchant_id;
    public String uid;         //; 员工member_id
    public String uid_name;     //;姓名
    public String pay_password;  //;账户安全密码
    public String withdraw_bank_card;//;银行卡号
    public String withdraw_bank_name;//;银行名称
    public String withdraw_amount;   //;提现金额

    public static class Builder {

        ApplyWithdrawParams params;

        public Builder() {
            params = new ApplyWithdrawParams();
        }

        /**
         * Session ids are read when this runs, not when build is called. The amount is passed
         * through as text without any checks.
         */
        public Builder getData(String uid_name, String pay_password, String withdraw_bank_card, String withdraw_bank_name, String withdraw_amount) {
            params.merchant_id = UserSession.getMerchantId();
            params.uid = UserSession.getMemberId();
            params.uid_name = uid_name;
            params.pay_password = pay_password;
            params.withdraw_bank_card = withdraw_bank_card;
            params.withdraw_bank_name = withdraw_bank_name;
            params.withdraw_amount = withdraw_amount;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public ApplyWithdrawParams build() {
            return params;
        }
    }
}
