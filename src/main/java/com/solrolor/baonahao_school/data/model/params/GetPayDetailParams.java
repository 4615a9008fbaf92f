/*
 * Carries employee and sub order ids for a payment detail request. setData sets both together, and
 * build returns the Builder's one instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetPayDetailParams extends BaseParams {
    public String sub_order_id;
    public String employee_id;

    public static class Builder {
        GetPayDetailParams params = new GetPayDetailParams();

        public Builder setData(String employeeId, String subOrderId) {
            params.employee_id = employeeId;
            params.sub_order_id = subOrderId;
            return this;
        }

        public GetPayDetailParams build() {
            return params;
        }
    }
}
