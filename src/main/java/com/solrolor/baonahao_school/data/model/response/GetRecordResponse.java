/*
 * Holds one page of records, each with a phone, amount, goods name and sub order id as strings,
 * plus int total and total_page counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetRecordResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public int total;
        public int total_page;

        public static class Data {
            public String phone;
            public String amount;
            public String goods_name;
            public String sub_order_id;
        }
    }
}
