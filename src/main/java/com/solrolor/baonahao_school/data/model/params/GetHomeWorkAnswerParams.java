/*
 * Collects employee, homework and student ids plus the session merchant id for a homework-answer
 * request. The fields are private, so Builder.getData is the shown way to set them.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 作业答案接口
 */

public class GetHomeWorkAnswerParams extends BaseParams {

    private String employee_id;
    private String merchant_id;
    private String student_id;
    private String homework_id;

    public static class Builder {
        GetHomeWorkAnswerParams params;

        public Builder() {
            params = new GetHomeWorkAnswerParams();
        }

        /**
         * Arguments come in the order employee, homework, student, which differs from the field
         * order; all are Strings, so swapping the last two would mix up the ids without any error.
         */
        public Builder getData(String employee_id, String homework_id, String student_id) {
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            params.student_id = student_id;
            params.homework_id = homework_id;
            return this;
        }

        public GetHomeWorkAnswerParams build() {
            return params;
        }
    }
}
