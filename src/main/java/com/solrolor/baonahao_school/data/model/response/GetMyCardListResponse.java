/*
 * Holds the body of a bank card list response: one page of card records plus a total count and a
 * page count. Each card record is a flat set of string fields, so flags such as is_default,
 * is_usable and is_delete are text rather than booleans.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetMyCardListResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public String total;
        /**
         * total is a String while total_page is an int, so the two counts need different handling.
         */
        public int total_page;

        /**
         * Serializable, so a whole card record can go through Java serialization; the Result
         * wrapper holding the list is not marked this way.
         */
        public static class Data implements Serializable{
            public String is_default;
            public String id;
            public String uid;
            public String merchant_id;
            public String card_type;
            public String certificate_no;
            public String province;
            public String account_name;
            public String bank_id;
            public String bank_account_no;
            public String license_address;
            public String bank_name;
            public String city;
            public String is_usable;
            public String card_short;
            public String license_no;
            public String bank_branch;
            public String card_attribute;
            public String is_delete;
            public String enterprise_name;
            public String created;
            public String reserved_mobile;
            public String pay_attribute;
            public String certificate_type;
            public String branch_no;
        }
    }
}
