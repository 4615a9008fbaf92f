package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * 获取订单详情
 */
public class OrderDetailResponse extends BaseResponse {
    /**
     * result wraps a list of order entries, not a single order.
     */
    public ResultBean result;

    public static class ResultBean {
        public List<DataBean> data;

        /**
         * Every field is a String, including price, amounts and dates, so callers convert them
         * before doing arithmetic or date handling. package_goods_names is also a single String.
         */
        public static class DataBean {
            public String platform_id;
            public String service_start_date;
            public String recharge_succ_time;
            public String discount_amount;
            public String buy_type;
            public String goods_name;
            public String platform_package_id;
            public String service_time;
            public String price;
            public String trade_no;
            public String member_id;
            public String order_id;
            public String created;
            public String real_amount;
            public String package_goods_names;
            public String service_deadline;
            public String pay_type;
            public String merchant_id;
            public String coupon_id;
            public String goods_describe;
            public String student_num;
            /**
             * A String, so compare it with equals rather than ==.
             */
            public String status;
        }
    }
}
