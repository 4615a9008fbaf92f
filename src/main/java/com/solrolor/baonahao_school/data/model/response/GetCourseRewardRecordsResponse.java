/*
 * Holds paged course reward records: rewards with goods name, campus, money, lesson count and
 * creation time, plus total, total_page and a total prepaid amount. Fields are private and read
 * through getters, and setters exist only for result, data, total and total_page.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCourseRewardRecordsResponse extends BaseResponse {

    public CourseRewardRecordsResult result;

    public void setResult(CourseRewardRecordsResult result) {
        this.result = result;
    }

    public CourseRewardRecordsResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing
     * GetCourseRewardRecordsResponse; code outside that class creates one with outer.new
     * CourseRewardRecordsResult().
     */
    public class CourseRewardRecordsResult {

        private List<CourseReward> data;
        private int total;
        private int total_page;
        private String total_prepaid_amount;
        /**
         * This getter is the only way to read total_prepaid_amount, and that field has no setter.
         */
        public String getAmount() {
            return total_prepaid_amount;
        }
        public List<CourseReward> getData() {
            return data;
        }

        public void setData(List<CourseReward> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public class CourseReward {
            private String goods_name;
            /**
             * money and lesson_num are Strings, so parse them before any arithmetic.
             */
            private String money;
            private String lesson_num;
            private String created;
            private String campus_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getCampus_name() {
                return campus_name;
            }

            public String getMoney() {
                return money;
            }

            public String getLesson_num() {
                return lesson_num;
            }

            public String getCreated() {
                return created;
            }
        }
    }
}
