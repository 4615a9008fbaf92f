/*
 * Holds the lesson id, class type, employee id and session merchant id for a label-detail request,
 * all set by one getData call.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 标签详情接口
 */

public class GetLabelDetailParams extends BaseParams {

    public String lesson_id;
    public String class_type;
    public String employee_id;
    public String merchant_id;

    public static class Builder {
        GetLabelDetailParams params;

        public Builder() {
            params = new GetLabelDetailParams();
        }

        /**
         * Lesson id, class type and employee id are stored as given; only merchant_id is looked
         * up, from UserSession at call time.
         */
        public Builder getData(String lesson_id, String class_type, String employee_id) {
            params.lesson_id = lesson_id;
            params.class_type = class_type;
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetLabelDetailParams build() {
            return params;
        }
    }
}
