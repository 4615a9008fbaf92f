/*
 * Pairs a user id with the merchant id read from UserSession at construction, for fetching user
 * info.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 获取用户信息基本参数
 */
public class GetUserInfoParams extends BaseParams{
    private String user_id;
    public String merchant_id;

    public GetUserInfoParams(String userId) {
        this.user_id = userId;
        this.merchant_id = UserSession.getMerchantId();
    }
}
