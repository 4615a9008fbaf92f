/*
 * Holds one employee_id for a GetAuthListParams; setData assigns it and build returns the same
 * instance, leaving the field null if setData was not called.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetAuthListParams extends BaseParams {

    public String employee_id;

    public static class Builder {

        GetAuthListParams params;

        public Builder() {
            params = new GetAuthListParams();
        }

        public Builder setData(String employee_id) {
            params.employee_id = employee_id;
            return this;
        }


        public GetAuthListParams build() {
            return params;
        }
    }
}
