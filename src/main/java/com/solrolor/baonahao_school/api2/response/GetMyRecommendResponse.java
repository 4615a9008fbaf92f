/*
 * Holds a paged list of recommended courses: a static result keeps a count, a page count and a
 * list of RecommendCourse entries. Each entry carries identifiers, merchant and class names,
 * price, discount, schedule, teacher, type and flags. Both the result and the course class are
 * static, so a RecommendCourse can be built on its own without an enclosing result. Result fields
 * have getters and setters; course fields have getters only.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetMyRecommendResponse extends BaseResponse {

    public MyRecommendResult result;

    public void setResult(MyRecommendResult result) {
        this.result = result;
    }

    public MyRecommendResult getResult() {
        return result;
    }

    public static class MyRecommendResult {

        private int total;
        private int total_page;

        /**
         * getData hands back the stored list itself, so adding or removing entries through it
         * changes this result; setData replaces the reference without copying the list.
         */
        private List<RecommendCourse> data;

        public List<RecommendCourse> getData() {
            return data;
        }

        public void setData(List<RecommendCourse> data) {
            this.data = data;
        }

        /**
         * 列表数
         */
        public int getTotal() {
            return total;
        }

        /**
         * 列表数
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * 总页数
         */
        public int getTotal_page() {
            return total_page;
        }

        /**
         * 总页数
         */
        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public static class RecommendCourse {

            /**
             * Every course field is a String, including counts and prices such as lesson_total,
             * mall_cost and discount. Numeric use therefore needs parsing, which fails on empty or
             * non-numeric values.
             */
            private String goods_id,
                    merchant_id,
                    logo,
                    class_name,
                    merchant_name,
                    mall_cost,
                    discount,
                    lesson_total,
                    admissions_clues,
                    campus_name,
                    open_date,
                    end_date,
                    teacher_name,
                    type,
                    novaya_gazeta,
            /**
             * 续费奖励(1是，0否)
             */
                    renewal;

            public String getGoods_id() {
                return goods_id;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getNovaya_gazeta() {
                return novaya_gazeta;
            }

            /**
             * renewal holds its flag as text, so test it with "1".equals(getRenewal()), which also
             * yields false when the field is null.
             */
            public String getRenewal() {
                return renewal;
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

            public String getCampus_name() {
                return campus_name;
            }

            public String getMall_cost() {
                return mall_cost;
            }

            public String getLesson_total() {
                return lesson_total;
            }

            public String getType() {
                return type;
            }

            public String getDiscount() {
                return discount;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getLogo() {
                return logo;
            }

            public String getAdmissions_clues() {
                return admissions_clues;
            }
        }
    }
}
