/*
 * Holds only the merchant ID, which is copied from UserSession when an instance is constructed.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 招生提成
 *
 */
public class CommissionParams extends BaseParams {
    private String merchant_id;
    public CommissionParams() {
        merchant_id = UserSession.getMerchantId();
    }

}
