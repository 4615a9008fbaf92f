/*
 * Commission query that carries only the current merchant id, read from UserSession when the
 * object is built.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 回佣
 *
 */
public class CommissionParams extends BaseParams {
    private String merchant_id;

    public CommissionParams() {
        merchant_id = UserSession.getMerchantId();
    }

}
