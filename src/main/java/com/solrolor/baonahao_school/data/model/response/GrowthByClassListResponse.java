/*
 * Holds a paged list of classes, each keyed by goods_id and goods_name. Every class carries its
 * own nested list of students with id, name and avatar.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GrowthByClassListResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int total_page;
        public List<ClassStudent> data;

        public static class ClassStudent {
            public List<Student> student_list;
            public String goods_id;
            public String goods_name;

            public static class Student {
                public String id;
                public String name;
                public String avatar;
            }
        }
    }

}
