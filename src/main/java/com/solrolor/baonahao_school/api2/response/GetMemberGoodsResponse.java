/*
 * Models the response for a member's goods list: one result wrapping paging totals and a list of
 * goods records with price, teacher, dates, rate and campus. The nested classes expose getters
 * only, so nothing in this code writes their fields, while the outer result can be replaced
 * through setResult.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.ArrayList;

public class GetMemberGoodsResponse extends BaseResponse {
    public GetMemberGoodsResult result;

    public void setResult(GetMemberGoodsResult result) {
        this.result = result;
    }

    public GetMemberGoodsResult getResult() {
        return result;
    }

    /**
     * Static, so it can be built without a response instance; total and total_page stay 0 and data
     * stays null until filled from outside.
     */
    public static class GetMemberGoodsResult {
        private int total;
        private int total_page;
        private ArrayList<GetMemberGoodsData> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public ArrayList<GetMemberGoodsData> getData() {
            return data;
        }

        /**
         * Declared non-static, so every goods record needs an enclosing GetMemberGoodsResult
         * instance to exist.
         */
        public class GetMemberGoodsData {

            private String name; //	String	商品名
            /**
             * The price is kept as text, so it must be parsed before any arithmetic.
             */
            private String mall_cost;	//String	商品单价价格
            private String goods_id;	//String	商品id
            private int lesson_total;   //课时数
            private String teacher_name;	//String	老师名
            private String open_date;	//String	开课日期
            private String end_date;	//String	结课日期
            private float distribution_rate; //商品金额比例
            private String campus_name;	//String	所属校区

            public String getName() {
                return name;
            }

            public String getMall_cost() {
                return mall_cost;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getLesson_total() {
                return lesson_total;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getOpen_date() {
                return open_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public float getDistribution_rate() {
                return distribution_rate;
            }

            public String getCampus_name() {
                return campus_name;
            }
        }
    }
}
