/*
 * Carries the lesson_id, class_type and open_date values for a request. They are filled through a
 * nested Builder whose getData sets all three at once and whose build returns that same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 获取课程下，需要点评的学员列表
 *
 */
public class CommentStudentListParams extends BaseParams {
    public String lesson_id;
    public String class_type;
    public String open_date;

    public static class Builder {
        CommentStudentListParams params;

        public Builder(){
            params = new CommentStudentListParams();
        }

        public Builder getData(String lesson_id, String class_type,String open_date){
            params.lesson_id = lesson_id;
            params.class_type = class_type;
            params.open_date = open_date;
            return this;
        }

        public CommentStudentListParams build(){
            return params;
        }
    }
}
