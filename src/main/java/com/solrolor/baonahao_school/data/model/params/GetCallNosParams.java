/*
 * Pairs an employee_id and a parent_id in a GetCallNosParams; setData assigns both in argument
 * order, and build returns the builder's one instance without copying.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetCallNosParams extends BaseParams {

    public String employee_id;
    public String parent_id;

    public static class Builder {

        GetCallNosParams params;

        public Builder() {
            params = new GetCallNosParams();
        }

        public Builder setData(String employee_id, String parent_id) {
            params.employee_id = employee_id;
            params.parent_id = parent_id;
            return this;
        }

        public GetCallNosParams build() {
            return params;
        }
    }
}
