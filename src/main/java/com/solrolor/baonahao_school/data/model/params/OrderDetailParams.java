/*
 * Builder stores a merchant id and a trade number in package-private fields through setData, and
 * build returns the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class OrderDetailParams extends BaseParams {

    String merchant_id;
    String trade_no;

    public static class Builder {
        OrderDetailParams params;

        public Builder() {
            params = new OrderDetailParams();
        }

        /**
         * Values are kept as passed, nulls included, and calling again overwrites both.
         */
        public Builder setData(String merchant_id, String trade_no) {
            params.merchant_id = merchant_id;
            params.trade_no = trade_no;
            return this;
        }

        public OrderDetailParams build() {
            return params;
        }
    }

}
