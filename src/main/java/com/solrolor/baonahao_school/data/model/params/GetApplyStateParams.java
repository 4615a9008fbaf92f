/*
 * Fills a GetApplyStateParams with the caller's employee id and the merchant id that UserSession
 * gives at the moment getData runs; both stay null if getData is skipped.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetApplyStateParams extends BaseParams {

    public String merchant_id;
    public String employee_id;


    public static class Builder {

        GetApplyStateParams params;

        public Builder() {
            params = new GetApplyStateParams();
        }

        public Builder getData(String employee_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }

        public GetApplyStateParams build() {
            return params;
        }
    }
}
