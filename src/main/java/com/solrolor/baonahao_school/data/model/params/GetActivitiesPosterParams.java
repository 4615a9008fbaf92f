/*
 * Fills four string fields of a GetActivitiesPosterParams: two come from the caller and two from
 * app state when getData runs.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class GetActivitiesPosterParams extends BaseParams {

    public String merchant_id;
    public String platform_id;
    public String employee_id;
    public String activity_id;


    public static class Builder {

        GetActivitiesPosterParams params;

        public Builder() {
            params = new GetActivitiesPosterParams();
        }

        /**
         * The merchant id is read from UserSession and the platform id from the current
         * AppEnvironment config at this call, so they reflect the state at that moment, not at
         * build time.
         */
        public Builder getData(String activity_id,String employee_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.platform_id =  AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.activity_id = activity_id;
            return this;
        }

        public GetActivitiesPosterParams build() {
            return params;
        }
    }
}
