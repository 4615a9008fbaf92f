/*
 * Builder copies a merchant id and an employee id into one instance through setData; build returns
 * that same instance, so later setData calls still change it.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 商家分期续约-Params
 */

public class MerchantReSignUpParams extends BaseParams {

    public String merchant_id;
    public String employee_id;

    public static class Builder {
        MerchantReSignUpParams params;

        public Builder() {
            params = new MerchantReSignUpParams();
        }

        public Builder setData(String merchant_id, String employee_id) {
            params.merchant_id = merchant_id;
            params.employee_id = employee_id;
            return this;
        }



        public MerchantReSignUpParams build() {
            return params;
        }
    }

}
