/*
 * Carries a single employee id, set by the Builder's setData and returned by build as the same
 * instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetOverviewParams extends BaseParams {
    public String employee_id;

    public static class Builder {
        GetOverviewParams params = new GetOverviewParams();

        public Builder setData(String employee_id) {
            params.employee_id = employee_id;
            return this;
        }

        public GetOverviewParams build() {
            return params;
        }
    }
}
