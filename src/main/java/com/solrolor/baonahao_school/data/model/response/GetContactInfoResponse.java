/*
 * Holds one contact's full profile: name and number, schools, sex, classifications, intention,
 * channels, introducers, contact details, health notes, status entries, parents and subjects. Most
 * coded attributes arrive as small id/name pair types rather than plain strings. Result, Data and
 * every nested type implement Serializable, so the whole profile can pass through Java
 * serialization; any new nested type must implement it as well, or serialization fails with
 * NotSerializableException.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetContactInfoResponse  extends BaseResponse{

    public Result result;

    public static class Result implements Serializable{

        public Data data;

        public static class Data implements Serializable{
            /**
             * This id belongs to the contact record, separate from the ids inside the nested pair
             * types.
             */
            public String id;

            public String student_name;
            public String number;

            /**
             * 学校
             */
            public List<School> school;
            public Sex sex;

            /**
             * The two classification levels are separate fields of separate types, though both are
             * id/name pairs, so a value of one cannot be stored in the other.
             */
            public ClassificationId1 classification_id_1;
            public ClassificationId2 classification_id_2;

            public Intention intention;
            /**
             * The channel is likewise split into two fields with two distinct id/name types.
             */
            public ChannelId1 channel_id_1;
            public ChannelId2 channel_id_2;
            /**
             * There are three introducer fields, each its own id/name type, and nothing in this
             * class requires any one of them, or only one, to be set.
             */
            public IntroStudent intro_student;
            public IntroEmployee intro_employee;
            public IntroTearcher intro_tearcher;

            public String wechat;
            public String qq;
            public String hobby;
            public Nation nation;
            public String address;
            public String character;
            public String remark;
            public String card_type;
            public String card_id;
            public String birthday;
            public String telphone;
            public String email;
            public String avatar;
            public Blood blood;
            public String medical_history;
            public String allergy_history;

            /**
             * status is a list, so a contact can carry several StatusX entries, each with a title,
             * content, a created time and a status string.
             */
            public List<StatusX> status;
            /**
             * Parents form a list, and each entry's is_main field tells which parent is the main
             * one.
             */
            public List<Parent> parent;
            public List<Subject> subject;

            /**
             * 学校
             */
            public static class School implements Serializable{
                public String id;
                public String name;

                /**
                 * Each School entry holds grade_id beside the grade name, and school_id beside the
                 * entry's own id.
                 */
                public String grade_id;
                public String grade;
                public String school_id;
                /**
                 * 班主任名字
                 */
                public String director;
                /**
                 * 班主任电话
                 */
                public String director_phone;
            }

            /**
             * This Sex uses a String id, while the Sex option in GetContactParamResponse uses an
             * int id, so convert one side before matching them.
             */
            public static class Sex implements Serializable{
                public String id;
                public String name;
            }

            /**
             * 学生或潜客分类
             */
            public static class ClassificationId1 implements Serializable{
                public String id;
                public String name;
            }

            /**
             * 学生或潜客分类
             */
            public static class ClassificationId2 implements Serializable{
                public String id;
                public String name;
            }

            public static class Intention implements Serializable{
                public String id;
                public String name;
            }

            /**
             * 渠道
             */
            public static class ChannelId1 implements Serializable{
                public String id;
                public String name;
            }

            /**
             * 渠道
             */
            public static class ChannelId2 implements Serializable{
                public String id;
                public String name;
            }

            public static class IntroStudent implements Serializable{
                public String id;
                public String name;
            }

            public static class IntroEmployee implements Serializable{
                public String id;
                public String name;
            }

            public static class IntroTearcher implements Serializable{
                public String id;
                public String name;
            }

            public static class Nation implements Serializable{
                public String id;
                public String name;
            }

            public static class Blood implements Serializable{
                public String id;
                public String name;
            }

            public static class StatusX implements Serializable{
                public String title;
                public String content;
                public String created;

                public String status;
            }

            /**
             * 家长
             */
            public static class Parent implements Serializable{
                public String id;
                public String relation;
                /**
                 * relation is a display string beside relation_id; the relation options in
                 * GetContactParamResponse use int ids.
                 */
                public String relation_id;
                public String name;
                public String wechat;
                /**
                 * is_main below is text, so test it with "1".equals(is_main) rather than by
                 * parsing it as a number.
                 */
                public String phone;
                /**
                 * {0=不是主要家长,1=家长}
                 */
                public String is_main;
            }

            /**
             * 科目
             */
            public static class Subject implements Serializable{
                public String id;
                public String name;
            }
        }

    }
}
