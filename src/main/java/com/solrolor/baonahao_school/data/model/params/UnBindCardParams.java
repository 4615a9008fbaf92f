/*
 * Carries a card-unbinding request. A Builder creates one params object, and getData fills the
 * bank account number and pay password and takes member_id from UserSession. build then returns
 * that same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class UnBindCardParams extends BaseParams {

    /**
     * type : 2
     * bank_account_no : string
     * member_id : string
     * pay_password : string
     */

    public String type = "2";
    public String bank_account_no;
    public String member_id;
    public String pay_password;

    public static class Builder {

        UnBindCardParams params;

        public Builder() {
            params = new UnBindCardParams();
        }

        /**
         * member_id is read when getData runs, so a session change after this call is not
         * reflected in the params.
         */
        public Builder getData(String bank_account_no, String
                pay_password) {
            params.bank_account_no = bank_account_no;
            params.pay_password = pay_password;
            params.member_id = UserSession.getMemberId();
            return this;
        }

        public UnBindCardParams build() {
            return params;
        }
    }
}
