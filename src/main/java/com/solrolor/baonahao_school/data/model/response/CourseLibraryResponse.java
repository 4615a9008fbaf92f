/*
 * Holds one page of the course library. CourseLibraryResult carries the int total, an int type and
 * the course rows. Each CourseLibrary row lists its goods id, names, date, price text and counts,
 * plus two lists of Privilege tags. Privilege is nested in the outer class rather than in the
 * result, so both tag lists of every row share one type.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * One page of the course library, with its total and category.
 */
public class CourseLibraryResponse extends BaseResponse {
    public CourseLibraryResult result;

    public CourseLibraryResult getResult() {
        return result;
    }

    public static class CourseLibraryResult {
        public int total;
        /**
         * A single int category code for the whole page, not one per row.
         */
        public int type;
        public List<CourseLibrary> data;

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public List<CourseLibrary> getData() {
            return data;
        }

        public static class CourseLibrary {
            public String goods_id;
            public String class_name;
            public String merchant_name;
            public String campus_name;
            public String teacher_name;
            public String class_date;
            public String logo;
            /**
             * Price kept as text, so any sum or comparison needs parsing first.
             */
            public String mall_cost;
            /**
             * This field and the three after it are strings, so any counts among them need parsing
             * before arithmetic.
             */
            public String lesson_total;
            public String novaya_gazeta;
            public String renewal;
            public String admissions_clues;
            /**
             * Both privilege lists stay null until filled. Each element names a tag and its
             * background colour.
             */
            public List<Privilege> panic_buying;
            public List<Privilege> privileges;

            public String getGoods_id() {
                return goods_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getCampus_name() {
                return campus_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getClass_date() {
                return class_date;
            }

            public String getLogo() {
                return logo;
            }

            public String getMall_cost() {
                return mall_cost;
            }

            public String getLesson_total() {
                return lesson_total;
            }

            public String getNovaya_gazeta() {
                return novaya_gazeta;
            }

            public String getRenewal() {
                return renewal;
            }

            public String getAdmissions_clues() {
                return admissions_clues;
            }

            public List<Privilege> getPanic_buying() {
                return panic_buying;
            }

            public List<Privilege> getPrivileges() {
                return privileges;
            }

        }
    }
    public static class Privilege {
        public String name;
        /**
         * Colour kept as text, so turning it into a colour value happens in the caller.
         */
        public String bkg_color;

        public String getName() {
            return name;
        }

        public String getBkg_color() {
            return bkg_color;
        }

    }
}
