/*
 * Holds a commission relation update. The constructor takes the id, status, proportion and type
 * from the caller and copies the merchant ID from UserSession. Because proportion is an int,
 * fractional values cannot be held.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 修改佣金设置状态
 *
 */
public class EditCommissionRelationParams extends BaseParams {
    private String id;
    private String merchant_id;
    private int status;
    private int proportion;
    private int type;


    public EditCommissionRelationParams(String id, int status, int proportion, int type) {
        this.merchant_id = UserSession.getMerchantId();
        this.id = id;
        this.status = status;
        this.proportion = proportion;
        this.type = type;
    }
}
