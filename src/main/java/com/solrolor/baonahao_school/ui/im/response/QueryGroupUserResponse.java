/*
 * Holds the members of a group, one entry per member with their name, nickname, avatar, duty type
 * and user type as strings. Each entry keeps its key both as a nested _id object and as a flat id,
 * and may list linked students.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

import java.util.List;

public class QueryGroupUserResponse extends BaseResponse {

    public List<ResultBean> result;

    public static class ResultBean {

        public String user_name;
        public String user_nickname;
        public String group_id;
        public String user_id;
        public String duty_type;
        public String id;
        public String merchant_id;
        public IdBean _id;
        public String user_avatar;
        public String is_usable;
        public String is_delete;
        public String modified;
        public String created;
        public String creator_id;
        public String modifier_id;
        public String user_type;
        /**
         * Each entry ties a parent_id to a student_id and a name, so a member can carry several
         * students. The list can be absent or empty for members with none.
         */
        public List<StudentInfoBean> student_info;

        public static class IdBean {

            public String $id;
        }

        public static class StudentInfoBean {

            public String parent_id;
            public String student_id;
            public String student_name;
        }
    }
}
