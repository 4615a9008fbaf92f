/*
 * Carries just an employee id. build may be called before or after setData; without setData, the
 * returned object's employee_id is null.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetLiablerParams extends BaseParams {

    public String employee_id;

    public static class Builder {
        GetLiablerParams params;

        public Builder() {
            params = new GetLiablerParams();
        }

        public GetLiablerParams build() {
            return params;
        }

        public Builder setData(String employee_id) {
            params.employee_id = employee_id;
            return this;
        }
    }



}
