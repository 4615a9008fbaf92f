/*
 * Holds overview data in one Result: finance figures, student shares, teacher and admin summaries,
 * re-signup lists, and lead class and parent score trends. Each trend Item implements BiDateTime,
 * so code can read its datetime without knowing which series it belongs to. Result and every
 * nested type implement Serializable, so the whole tree can go through Java serialization. The
 * MerchantResignup and ClassResignup getLoc methods turn their String figures into Loc objects.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;

import java.io.Serializable;
import java.util.List;

public class OverviewResponse extends BaseResponse {

    public Result result;

    /**
     * A shared accessor for the four Item types, so code can handle items from Finance,
     * TeacherClassshour, LeadClass and ParentScore through one type.
     */
    public interface BiDateTime {
        String getDateTime();
    }

    /**
     * Every nested type used here implements Serializable. Any new nested type added as a field
     * must do the same, or serializing Result throws NotSerializableException.
     */
    public static class Result implements Serializable {
        public Finance finance;
        public List<Student> student;
        public TeacherQuo teacher_quo;
        public TeacherClassshour teacher_classhour;
        public List<MerchantResignup> merchant_resignup;
        public List<ClassResignup> class_resignup;
        public List<AdminQuo> admin_quo;
        public LeadClass lead_class;
        public ParentScore parent_score;

        public static class MerchantResignup implements Serializable {
            public String percent;
            public String alias;
            public String campus_id;
            public String campus_name;
            public String resignup_num;

            public LocMerchantReSignUp getLoc() {
                // Builds a LocMerchantReSignUp with null as the first argument. For example,
                // resignup_num "12" and percent "0.35" give 12 and 0.35. A non-integer
                // resignup_num throws NumberFormatException, and a null percent throws
                // NullPointerException.
                return new LocMerchantReSignUp(null, campus_id, campus_name, Integer.valueOf(resignup_num), Double.valueOf(percent));
            }
        }

        public static class Student implements Serializable {
            public String num;
            public String name;
            public String percent;
        }

        public static class ClassResignup implements Serializable {
            public String percent;
            public String alias;
            public String goods_name;
            public String resignup_num;

            public LocClassResignup getLoc() {
                // The same conversion without campus fields: goods_name, resignup_num as an int
                // and percent as a double. Bad Strings fail in the same way.
                return new LocClassResignup(null, goods_name, Integer.valueOf(resignup_num), Double.valueOf(percent));
            }
        }

        public static class TeacherQuo implements Serializable {
            public String student_num;
            public String created;
            public String class_num;
            public String merchant;
            public String avatar;
        }

        public static class AdminQuo implements Serializable {
            public String num;
            public String name;
            public String icon;
        }

        public static class Finance implements Serializable {
            public String expense_status;
            public List<Item> item;
            public String income_num;
            public String expense_num;
            public String income_status;

            /**
             * Each point pairs income and expense for one datetime, all stored as Strings.
             */
            public static class Item implements BiDateTime, Serializable {
                public String income;
                public String expense;
                public String datetime;

                @Override
                public String getDateTime() {
                    return datetime;
                }
            }
        }

        public static class TeacherClassshour implements Serializable {
            public String curr_num;
            public List<Item> item;

            public static class Item implements BiDateTime, Serializable {
                public String class_hour;
                public String datetime;

                @Override
                public String getDateTime() {
                    return datetime;
                }
            }
        }

        public static class LeadClass implements Serializable {
            public String curr_num;
            public List<Item> item;

            public static class Item implements BiDateTime, Serializable {
                public String class_num;
                public String datetime;
                public String student_num;

                @Override
                public String getDateTime() {
                    return datetime;
                }
            }
        }

        public static class ParentScore implements Serializable {
            public String curr_num;
            public List<Item> item;

            public static class Item implements BiDateTime, Serializable {
                public String datetime;
                public String score;

                @Override
                public String getDateTime() {
                    return datetime;
                }
            }
        }
    }
}
