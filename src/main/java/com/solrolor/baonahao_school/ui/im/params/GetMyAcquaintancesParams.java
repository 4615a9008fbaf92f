/*
 * Holds the user id, merchant id and optional user type for fetching a friend list; one of two
 * constructors sets them directly.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 好友列表参数
 */
public class GetMyAcquaintancesParams extends BaseParams{
    public String user_id;
    public String merchant_id;
    public String user_type;

    /**
     * This form leaves user_type null, so callers that need a type must use the three-argument
     * constructor.
     */
    public GetMyAcquaintancesParams(String userId,String merchantId) {
        this.user_id = userId;
        this.merchant_id = merchantId;
    }

    public GetMyAcquaintancesParams(String userId, String merchantId, String userType) {
        this.user_id = userId;
        this.merchant_id = merchantId;
        this.user_type = userType;
    }
}
