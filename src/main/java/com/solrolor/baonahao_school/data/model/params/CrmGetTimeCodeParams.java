/*
 * Holds only the merchant ID, which the Builder's setData copies from UserSession. Calling build
 * without setData leaves merchant_id null.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class CrmGetTimeCodeParams extends BaseParams {
    /**
     * merchant_id : 校区ID
     */

    public String merchant_id;

    public static class Builder{
        CrmGetTimeCodeParams params;
        public Builder(){
            params = new CrmGetTimeCodeParams();
        }
        public Builder setData(){
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public CrmGetTimeCodeParams build(){
            return params;
        }
    }
}
