package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 回佣
 *
 */
public class EditCommissionRelationParams extends BaseParams {
    private String id;
    private int status;
    private int proportion;
    private int type;
    private String merchant_id;

    /**
     * Merchant id comes from UserSession; proportion is an int, so no fractional value can be sent.
     */
    public EditCommissionRelationParams(String id, int status, int proportion,int type) {
        this.merchant_id = UserSession.getMerchantId();
        this.id = id;
        this.status = status;
        this.proportion = proportion;
        this.type = type;
    }
}
