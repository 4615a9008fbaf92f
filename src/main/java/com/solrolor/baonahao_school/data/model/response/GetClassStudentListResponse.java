/*
 * Holds a class's student list in two shapes: data groups students under a sort_type, and list is
 * a flat roster where each entry carries its attendance_id. student_total_num, attendance_num and
 * is_attendances sit beside the two lists as counts and the sign-in flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 班级学生列表
 */
@Deprecated
public class GetClassStudentListResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String goods_name;
        public String open_date;
        public List<StudentList> data;
        public int student_total_num;
        public int attendance_num;

        /**
         * Serializable, as are the Student and TransferClass types it holds; a nested field whose
         * type is not Serializable would make Java serialization fail with
         * NotSerializableException.
         */
        @Deprecated
        public static class StudentList implements Serializable {
            public String sort_type;
            public List<Student> student_list;

            public static class Student implements Serializable {
                public String avatar;
                public String type; // play_avatar=正常上课 transfer_avatar=转入 quit_avatar=退出 half_avatar=半个学生
                public String attendance_id;
                public String student_name;
                /**
                 * status is a String, so compare it with text such as "2", not with an int.
                 */
                public String status; // 1未签到 2已签到 3缺勤 4请假
                public String student_id;
                public TransferClass is_transfer_class; // 转班信息

                @Deprecated
                public static class TransferClass implements Serializable {
                    public String title;
                    public String content;
                }
            }
        }


        public int is_attendances;// 是否可签到 1可签到

        /**
         * Unlike the entries in data, these entries carry no transfer-class information.
         */
        public List<Lists> list;// 学员列表

        public static class Lists implements Serializable {
            public String avatar; // 图片
            public String type; // play_avatar=正常上课 transfer_avatar=转入 quit_avatar=退出 half_avatar=半个学生
            public String student_id; // 学生id
            public String student_name; // 学生姓名
            public String status; // 1未签到 2已签到 3缺勤 4请假
            public String attendance_id; //签到id
        }


    }
}
