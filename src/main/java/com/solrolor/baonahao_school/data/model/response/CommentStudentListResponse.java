/*
 * Describes students to be rated, grouped by sort_type, each with lesson, order, score and avatar,
 * plus a total and a list reusing GetLessonStudentListResponse's Lists type. Every level
 * implements Serializable, so the whole tree can be written out as one object.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentStudentListResponse extends BaseResponse implements Serializable {

    public Result result;

    public static class Result implements Serializable {

        public List<Data> data;
        public String total;
        public List<GetLessonStudentListResponse.Result.Lists> list;

        public static class Data implements Serializable {
            public String sort_type;
            public List<StudentList> student_list;

            public static class StudentList implements Serializable {
                public String avatar;
                public String student_id;
                public String student_name;
                public String lesson_id;
                public String order_id;
                public String score;
                /**
                 * Gson fills typeX from the JSON key "type", so the Java field can be renamed
                 * freely while the annotation must keep the key.
                 */
                @SerializedName("type")
                public String typeX;
            }
        }
    }
}
