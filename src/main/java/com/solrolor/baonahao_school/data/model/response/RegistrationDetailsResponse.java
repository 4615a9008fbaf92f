/*
 * Holds activity registration details: time fields, goods name, a registrant count and a paged
 * goods_otm_list of registrants.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class RegistrationDetailsResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {
        public GoodsOtmListBean goods_otm_list;
        public String end_time;
        public String start_time;
        public String activity_time;
        public String activity_register_number;
        public String goods_name;

        public static class GoodsOtmListBean {
            public int total_page;
            public int total;
            public List<DataBean> data;

            /**
             * Each registrant row keeps every value as a String, including real_amount, status and
             * is_online, so callers parse them before use.
             */
            public static class DataBean {
                public String created;
                public String stunet_name;
                public String is_online;
                public String phone;
                public String real_amount;
                public String status;
                public String order_otm_id;
                public String avatar;
            }
        }
    }
}
