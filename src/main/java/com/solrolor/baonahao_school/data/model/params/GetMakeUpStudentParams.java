/*
 * Holds the employee and campus ids for listing students who can take a make-up lesson. setData
 * stores both verbatim, and build returns the same instance.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取可补课的学生列表
 */

public class GetMakeUpStudentParams extends BaseParams {

    public String employee_id;
    public String campus_id;


    public static class Builder {
        GetMakeUpStudentParams params;

        public Builder() {
            params = new GetMakeUpStudentParams();
        }

        public Builder setData(String employee_id, String campus_id) {
            params.employee_id = employee_id;
            params.campus_id = campus_id;
            return this;
        }

        public GetMakeUpStudentParams build() {
            return params;
        }
    }
}
