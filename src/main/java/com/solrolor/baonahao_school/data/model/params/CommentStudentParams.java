/*
 * Assembles a conditions map for a batch comment request. The Builder creates the map, and getData
 * stores the caller's lesson, student, evaluation, score, shortcoming, advantage and class-type
 * values. It then adds creator, merchant and member IDs read from UserSession and a fixed
 * project_id literal, and build returns the instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CommentStudentParams extends BaseParams {
    public Map<String, Object> conditions;

    public static class Builder {
        CommentStudentParams params;

        public Builder(){
            params = new CommentStudentParams();
            params.conditions = new HashMap<>();
        }

        /**
         * 批量点评
         */
        public Builder getData(String lesson_id,String student_ids,String class_evaluation,String score,String shortcoming,String advantage,String class_type){
            params.conditions.put("lesson_id",lesson_id);
            params.conditions.put("student_ids",student_ids);
            params.conditions.put("class_evaluation",class_evaluation);
            // The score is kept as the caller's string, with no parsing or range check.
            params.conditions.put("score",score);
            params.conditions.put("shortcoming",shortcoming);
            params.conditions.put("advantage",advantage);
            params.conditions.put("class_type",class_type);
            // The session values are read at the moment getData runs, so they reflect whatever
            // UserSession returns then.
            params.conditions.put("creator_id", UserSession.getEmployeeId());
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("member_id", UserSession.getMemberId());
            params.conditions.put("project_id", "aixiao");
            return this;
        }


        public CommentStudentParams build(){
            return params;
        }
    }
}
