/*
 * Carries only the merchant id for the request that fetches the employee avatar and merchant logo.
 * setData copies it from UserSession; calling build without setData leaves it null.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 获取员工小头像和机构logo
 */

public class GetInitImgParams extends BaseParams {

    public String merchant_id;

    public static class Builder {
        GetInitImgParams params;

        public Builder() {
            params = new GetInitImgParams();
        }

        public Builder setData() {
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetInitImgParams build() {
            return params;
        }
    }
}
