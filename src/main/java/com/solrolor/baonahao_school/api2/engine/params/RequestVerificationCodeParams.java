/*
 * Parameters for requesting a verification code for a phone, assembled through the nested Builder.
 * Its setters write straight into one params instance, made when the Builder is created.
 * platform_id starts with a fixed string and ip with NetworkUtil.getLocalIpAddress(); every other
 * field stays null unless set. build returns that same instance, so two build calls give the same
 * object.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.utils.NetworkUtil;

public class RequestVerificationCodeParams extends BaseParams {

    // 0:阻止(真实)   1:为(测试)

    public String flag;
    // 14天验证该手机号是否刷验证码
    public String expired;
    public String creator_id;
    public String merchant_id;
    //待检测手机号码
    public String phone;
    //平台来源
    public String platform_id = "YOUR_PLATFORM_ID";
    //ip地址
    public String ip = NetworkUtil.getLocalIpAddress();


    public static class Builder {

        /**
         * final fixes only the reference. The object's fields stay writable through every setter,
         * even after build has returned it.
         */
        final RequestVerificationCodeParams params = new RequestVerificationCodeParams();

        public Builder phone(String phone) {
            params.phone = phone;
            return this;

        }

        public Builder platformId(String platform_id) {
            params.platform_id = platform_id;
            return this;
        }

        public Builder merchantId(String merchant_id) {
            params.merchant_id = merchant_id;
            return this;
        }

        /**
         * Replaces the value NetworkUtil.getLocalIpAddress() gave when the params object was created.
         */
        public Builder ip(String ip) {
            params.ip = ip;
            return this;
        }

        public Builder creatorId(String creator_id) {
            params.creator_id = creator_id;
            return this;
        }

        public Builder expired(String expired) {
            params.expired = expired;
            return this;
        }

        public Builder flag(String flag) {
            params.flag = flag;
            return this;
        }

        public RequestVerificationCodeParams build() {
            return params;
        }


    }

}
