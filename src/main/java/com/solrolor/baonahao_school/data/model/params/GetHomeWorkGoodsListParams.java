/*
 * Holds employee, merchant and platform ids for fetching the goods list used by homework.
 * buildeData takes only the employee id and looks up the other two itself.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 作业获取商品列表
 */

public class GetHomeWorkGoodsListParams extends BaseParams {

    private String employee_id;
    private String merchant_id;
    private String platform_id;

    public static class Builder {
        /**
         * Each Builder owns exactly one instance, and build hands out that same reference.
         */
        private GetHomeWorkGoodsListParams params;

        public Builder() {
            params = new GetHomeWorkGoodsListParams();
        }

        public Builder buildeData(String employee_id) {
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            return this;
        }


        public GetHomeWorkGoodsListParams build() {
            return params;
        }
    }
}
