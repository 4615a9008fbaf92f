/*
 * Holds details for one goods item. The result carries paging counts and a single DataBean rather
 * than a list, with campus, teacher, date, sales and cost fields.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GoodsInformationResponse  extends  BaseResponse{

    public ResultBean result;

    public static class ResultBean {
        public String total;
        public int total_page;
        public DataBean data;

        /**
         * Every field is a String, including counts and mall_cost, so callers convert them before
         * comparing or summing.
         */
        public static class DataBean {
            public String campus_name;
            public String teacher_photo;
            public String total;
            public String max_number;
            public String goods_date;
            public String goods_end_date;
            public String merchant_id;
            public String goods_id;
            public String goods_name;
            public String saled;
            public String goods_date_time;
            public String teacher_name;
            public String goods_open_date;
            public String mall_cost;
        }
    }
}
