/*
 * Unlike the other Builder classes here, build itself takes the employee id, sets it and the
 * UserSession merchant id, then returns the instance, so there is no separate setter.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetBriefingParams extends BaseParams {

    public String employee_id;
    public String merchant_id;


    public static class Builder {

        GetBriefingParams params;

        public Builder() {
            params = new GetBriefingParams();
        }

        public GetBriefingParams build(String employee_id) {
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            return params;
        }
    }
}
