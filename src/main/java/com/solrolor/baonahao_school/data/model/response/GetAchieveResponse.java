/*
 * Holds one page of achievement rows, each with order and sub-order ids, phone, amount, total
 * amount and ratio, all kept as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetAchieveResponse extends BaseResponse {

    public Result result;

    public static class Result
    {

        public int total_page;
        public int total;
        public List<Data> data;

        public static class Data {

            public String total_amount;
            public String phone;
            public String ratio;
            public String order_id;
            public String amount;
            public String sub_order_id;
        }
    }
}
