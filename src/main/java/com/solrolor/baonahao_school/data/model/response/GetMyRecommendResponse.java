/*
 * Holds one page of recommended courses. The outer response exposes result both as a public field
 * and through getResult and setResult. The page wrapper keeps its list and counts private behind
 * getter and setter pairs. Each RecommendCourse has private string fields with getters, plus two
 * public Privilege lists, privileges and panic_buying, that also have getters and setters.
 * Privilege is nested in the page wrapper rather than in RecommendCourse, and both lists share it.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMyRecommendResponse extends BaseResponse {
    /**
     * Public even though it has a getter and setter, so reads and writes through either path reach
     * the same field.
     */
    public MyRecommendResult result;

    public void setResult(MyRecommendResult result) {
        this.result = result;
    }

    public MyRecommendResult getResult() {
        return this.result;
    }

    public static class MyRecommendResult {
        private List<RecommendCourse> data;
        /**
         * Both paging counts are ints in this wrapper.
         */
        private int total;
        private int total_page;

        public List<RecommendCourse> getData() {
            return data;
        }

        public void setData(List<RecommendCourse> data) {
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

        /**
         * Static nested class, so it can be built on its own. Apart from created, privileges and
         * panic_buying, its fields have getters only, so outside this file they are read-only.
         */
        public static class RecommendCourse {
            private String goods_id;
            private String merchant_id;
            private String class_name;
            private String logo;
            private String novaya_gazeta;
            private String renewal;
            private String teacher_name;
            private String open_date;
            private String end_date;
            private String campus_name;
            /**
             * mall_cost and discount are strings, so any price arithmetic needs parsing first.
             */
            private String mall_cost;
            private String lesson_total;
            private String type;
            private String discount;
            private String admissions_clues;
            private String merchant_name;
            private String created;
            /**
             * Public and also covered by a getter and setter, so either list can be replaced
             * directly. Neither has an initializer, so each is null until set rather than empty.
             */
            public List<Privilege> privileges;
            /**
             * Uses the same Privilege type as privileges, so code that reads type, name and
             * bkg_color works on either list.
             */
            public List<Privilege> panic_buying;

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public List<Privilege> getPrivileges() {
                return privileges;
            }

            public void setPrivileges(List<Privilege> privileges) {
                this.privileges = privileges;
            }

            public List<Privilege> getPanic_buying() {
                return panic_buying;
            }

            public void setPanic_buying(List<Privilege> panic_buying) {
                this.panic_buying = panic_buying;
            }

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

        /**
         * Static and nested in MyRecommendResult rather than in RecommendCourse, so outside code
         * names it MyRecommendResult.Privilege.
         */
        public static class Privilege {
            public String type;
            public String name;
            /**
             * bkg_color is a plain string and its format is not checked here.
             */
            public String bkg_color;
        }
    }
}
