/*
 * Builds a GetCommentStudentDetailParams with a single conditions map of lesson, student and
 * merchant ids; it has no paging map.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetCommentStudentDetailParams extends BaseParams {

    public Map<String,String> conditions;


    public static class Builder {

        GetCommentStudentDetailParams params;

        public Builder() {
            params = new GetCommentStudentDetailParams();
            params.conditions = new HashMap<>();
        }

        public Builder getData(String lessonId,String studentId) {
            params.conditions.put("lesson_id", lessonId);
            params.conditions.put("student_id",studentId);
            // The merchant id is read from UserSession when getData runs. Calling getData twice
            // overwrites all three keys rather than adding entries.
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }



        public GetCommentStudentDetailParams build() {
            return params;
        }
    }
}
