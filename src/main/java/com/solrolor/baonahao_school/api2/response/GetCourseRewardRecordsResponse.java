/*
 * Wraps a page of course reward records with a total amount string read through getAmount. The
 * result and record types are non-static inner classes bound to their enclosing instances.
 * CourseReward has only getters, so its fields are set by reflection or by code inside this class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * 功能：获取课程奖励记录
 */
public class GetCourseRewardRecordsResponse extends BaseResponse {

    public CourseRewardRecordsResult result;

    public void setResult(CourseRewardRecordsResult result) {
        this.result = result;
    }

    public CourseRewardRecordsResult getResult(){
        return result;
    }

    public class CourseRewardRecordsResult{

        private String total_prepaid_amount;
        private int total;
        private int total_page;
        private List<CourseReward> data;

        /**
         * Returns total_prepaid_amount unchanged as text, or null when it is absent.
         */
        public String getAmount(){
            return total_prepaid_amount;
        }

        public void setData(List<CourseReward> data) {
            this.data = data;
        }

        public List<CourseReward> getData() {
            return data;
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

        /**
         * lesson_num and money are strings, so counting or summing across records needs parsing,
         * with null for absent values.
         */
        public class CourseReward{

            private String created;
            private String goods_name;
            private String campus_name;
            private String lesson_num;
            private String money;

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
