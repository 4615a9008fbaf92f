/*
 * Holds a phone number and the radomCode value for a GetCaptchaParams; setData takes phone first,
 * then radomCode, the opposite of the field declaration order.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetCaptchaParams extends BaseParams {

    public String radomCode;
    public String phone;

    public static class Builder {
        GetCaptchaParams params;

        public Builder() {
            params = new GetCaptchaParams();
        }

        public Builder setData(String phone, String radomCode) {
            params.radomCode = radomCode;
            params.phone = phone;
            return this;
        }

        public GetCaptchaParams build() {
            return params;
        }
    }
}
