/*
 * Holds the bank card record returned by a card bind: account holder, card type, bank and branch,
 * enterprise license number and address, owning merchant and user, creation time and a default
 * flag, all kept as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

public class BindCardResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String account_name;
        public String card_type;
        public String bank_id;
        public String enterprise_name;
        public String uid;
        public String branch_no;
        public String id;
        public String bank_account_no;
        public String merchant_id;
        public String license_address;
        public String bank_branch;
        public String license_no;
        public String created;
        public String bank_name;
        public String is_default;
    }
}
