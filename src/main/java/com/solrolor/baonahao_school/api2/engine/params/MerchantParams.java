package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class MerchantParams extends BaseParams {

    public MerchantParams() {
    }

    /**
     * Read from UserSession once, when the instance is created, so later changes there are not seen.
     */
    public String merchant_id = UserSession.getMerchantId();
}
