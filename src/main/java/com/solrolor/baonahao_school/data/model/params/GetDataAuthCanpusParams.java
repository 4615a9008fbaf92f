/*
 * Pairs an employee id with the session's merchant id. setData fills both, and build returns the
 * same instance, so calling build twice yields one shared object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetDataAuthCanpusParams extends BaseParams {
    public String employee_id;
    public String merchant_id;

    public static class Builder {
        GetDataAuthCanpusParams params;

        public Builder() {
            params = new GetDataAuthCanpusParams();
        }

        public Builder setData(String employee_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }

        public GetDataAuthCanpusParams build() {
            return params;
        }
    }
}
