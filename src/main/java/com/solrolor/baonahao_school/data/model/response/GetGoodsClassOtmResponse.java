/*
 * Holds paged class goods for sale: total, total_page and an ArrayList of goods entries. Each
 * entry keeps private fields for ids, name, several dates, sales, quota, prices, campus, teacher
 * and lesson count, and reads and writes them through getters and setters. The result class has
 * getters but no setters, so its fields can only be filled by reflection.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.ArrayList;

public class GetGoodsClassOtmResponse extends BaseResponse {


    public GetGoodsClassOtmResult result;

    public void setResult(GetGoodsClassOtmResult result) {
        this.result = result;
    }

    public GetGoodsClassOtmResult getResult() {
        return result;
    }

    /**
     * Static, unlike the reward result classes, so it can be created without an enclosing
     * response.
     */
    public static class GetGoodsClassOtmResult {


        /**
         * data has no initializer and no setter, so getData returns null unless parsing filled it;
         * check it before iterating.
         */
        private ArrayList<GoodsClassOtmData> data;
        private int total;
        /**
         * total and total_page are ints, so they read 0 when never set.
         */
        private int total_page;
        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public ArrayList<GoodsClassOtmData> getData() {

            return data;
        }


        public static class GoodsClassOtmData {

            /**
             * goods_date is a separate field from goods_open_date, goods_end_date, open_date and
             * end_date, and each of them has its own getter and setter.
             */
            public String getGoods_date() {
                return goods_date;
            }

            public void setGoods_date(String goods_date) {
                this.goods_date = goods_date;
            }

            private String goods_id;
            private String goods_name;
            private String goods_date;

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            private String merchant_id;
            private String goods_open_date;

            public String getGoods_open_date() {
                return goods_open_date;
            }

            public void setGoods_open_date(String goods_open_date) {
                this.goods_open_date = goods_open_date;
            }

            public String getGoods_end_date() {
                return goods_end_date;
            }

            public void setGoods_end_date(String goods_end_date) {
                this.goods_end_date = goods_end_date;
            }

            private String goods_end_date;
            /**
             * This entry-level total is a separate field from the result's total of the same name.
             */
            private int total;
            /**
             * saled and max_number are ints that read 0 when never set, so a value of 0 cannot
             * tell an absent quota from a quota of zero.
             */
            private int saled; //销量
            private int max_number;  // 限报名额

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getSaled() {
                return saled;
            }

            public void setSaled(int saled) {
                this.saled = saled;
            }

            public int getMax_number() {
                return max_number;
            }

            public void setMax_number(int max_number) {
                this.max_number = max_number;
            }

            /**
             * 老师头像
             */
            private String teacher_photo;
            /**
             * Prices are floats, which hold most decimal amounts only approximately; 19.9f is
             * stored as 19.899999618530273, so format prices to a fixed number of decimals before
             * display.
             */
            private float cost; //原价
            private float mall_cost; //现价

            public String getTeacher_photo() {
                return teacher_photo;
            }

            public void setTeacher_photo(String teacher_photo) {
                this.teacher_photo = teacher_photo;
            }

            private String open_date;  // 开课日期
            private String end_date; // 结课日期
            private String campus_name; //带班校区
            private String teacher_name; //带班老师
            /**
             * lesson_total is a String, unlike the int counts above, so parse it before any
             * arithmetic.
             */
            private String lesson_total;//课次数量

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public float getCost() {
                return cost;
            }

            public void setCost(float cost) {
                this.cost = cost;
            }

            public float getMall_cost() {
                return mall_cost;
            }

            public void setMall_cost(float mall_cost) {
                this.mall_cost = mall_cost;
            }

            public String getOpen_date() {
                return open_date;
            }

            public void setOpen_date(String open_date) {
                this.open_date = open_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getCampus_name() {
                return campus_name;
            }

            public void setCampus_name(String campus_name) {
                this.campus_name = campus_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getLesson_total() {
                return lesson_total;
            }

            public void setLesson_total(String lesson_total) {
                this.lesson_total = lesson_total;
            }


        }

    }
}
