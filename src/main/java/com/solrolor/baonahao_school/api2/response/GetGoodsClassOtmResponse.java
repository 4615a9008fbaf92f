/*
 * Models the paged result of one-to-many goods import data. The outer response holds one
 * GetGoodsClassOtmResult, which carries the item count, the page count and a list of
 * GoodsClassOtmData rows. A caller reaches a row through getResult(), then getData(), then an
 * index into the list. The outer response and each row have setters, but the middle result has
 * none, so its total, total_page and data can only be changed by the class itself or by
 * reflection.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.ArrayList;

public class GetGoodsClassOtmResponse extends BaseResponse {

    /**
     * result is public and is also reached through the accessor pair, so a write by either path
     * affects the same reference; it is null until something assigns it.
     */
    public GetGoodsClassOtmResult result;

    public void setResult(GetGoodsClassOtmResult result) {
        this.result = result;
    }

    public GetGoodsClassOtmResult getResult() {
        return result;
    }

    /**
     * 1对多商品导入数据响应实体
     */
    public static class GetGoodsClassOtmResult {
        /**
         * 列表数
         */
        private int total;
        /**
         * 总页数
         */
        private int total_page;
        /**
         * 1对多商品导入数据集合
         */
        private ArrayList<GoodsClassOtmData> data;

        /**
         * Nothing here relates total to total_page or to the size of data; each getter returns its
         * field exactly as stored.
         */
        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * result; it is null when no list was ever assigned.
         */
        public ArrayList<GoodsClassOtmData> getData() {
            return data;
        }

        /**
         * GoodsClassOtmData is static, so a row can be created without an enclosing result. Its
         * fields are plain values with matching getters and setters, and none of them is
         * validated.
         */
        public static class GoodsClassOtmData {
            /**
             * 1对多商品的商品id
             */
            private String goods_id;
            /**
             * 1对多商品的标题
             */
            private String goods_name;
            /**
             * 1对多商品的原价
             */
            private float cost;
            /**
             * 1对多商品的商品售卖价格
             */
            private float mall_cost;
            /**
             * 开课时间
             */
            private String open_date;
            /**
             * 结课时间
             */
            private String end_date;
            /**
             * 校区名称
             */
            private String campus_name;
            /**
             * 老师名字
             */
            private String teacher_name;
            /**
             * 总课时数
             */
            private String lesson_total;

            /**
             * 1对多商品的商品id
             */
            public String getGoods_id() {
                return goods_id;
            }

            /**
             * 1对多商品的商品id
             */
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * 1对多商品的标题
             */
            public String getGoods_name() {
                return goods_name;
            }

            /**
             * 1对多商品的标题
             */
            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * 1对多商品的原价
             */
            public float getCost() {
                // cost and mall_cost are floats, so a price like 19.9 is held as the nearest
                // binary value; round or format it before showing it, and compare prices with a
                // tolerance rather than ==.
                return cost;
            }

            /**
             * 1对多商品的原价
             */
            public void setCost(float cost) {
                this.cost = cost;
            }

            /**
             * 1对多商品的商品售卖价格
             */
            public float getMall_cost() {
                return mall_cost;
            }

            /**
             * 1对多商品的商品售卖价格
             */
            public void setMall_cost(float mall_cost) {
                this.mall_cost = mall_cost;
            }

            /**
             * 开课时间
             */
            public String getOpen_date() {
                // open_date and end_date are kept as unparsed strings, so nothing guarantees their
                // format or that the end date falls after the start date.
                return open_date;
            }

            /**
             * 开课时间
             */
            public void setOpen_date(String open_date) {
                this.open_date = open_date;
            }

            /**
             * 结课时间
             */
            public String getEnd_date() {
                return end_date;
            }

            /**
             * 结课时间 字符串
             */
            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            /**
             * 校区名称
             */
            public String getCampus_name() {
                return campus_name;
            }

            /**
             * 校区名称
             */
            public void setCampus_name(String campus_name) {
                this.campus_name = campus_name;
            }

            /**
             * 老师名字
             */
            public String getTeacher_name() {
                return teacher_name;
            }

            /**
             * 老师名字
             */
            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            /**
             * 总课时数
             */
            public String getLesson_total() {
                // lesson_total is a String even though it holds a count, so arithmetic on it needs
                // parsing, and parsing fails on an empty or non-numeric value.
                return lesson_total;
            }

            /**
             * 总课时数
             */
            public void setLesson_total(String lesson_total) {
                this.lesson_total = lesson_total;
            }
        }
    }
}
