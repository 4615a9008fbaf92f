/*
 * Holds one page of recommended goods with campus, goods name, time, lesson total, cost and
 * teacher details. total is a String and total_page an int.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetRecommendGoodsResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public String total;
        public int total_page;

        public static class Data {
            public String goods_id;
            public String campus_name;
            public String goods_name;
            public String goods_time;
            public String lesson_total;
            public String mall_cost;
            public String novaya_gazeta;
            public String teacher_name;
            public String teacher_photo;
            /**
             * resubmit is a string, not a boolean, so any flag check compares text.
             */
            public String resubmit;
        }
    }
}
