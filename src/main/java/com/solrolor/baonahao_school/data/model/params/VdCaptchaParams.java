/*
 * Pairs a phone number with a captcha code; the Builder sets both through setData, and build
 * returns the object.
 */
package com.solrolor.baonahao_school.data.model.params;

public class VdCaptchaParams extends BaseParams {

    /**
     * phone : string
     * captcha : string
     */

    String phone;
    /**
     * Both fields are package-private, so code outside this package can set them only through the
     * Builder.
     */
    String captcha;

    public static class Builder {


        VdCaptchaParams params;

        public Builder() {
            params = new VdCaptchaParams();
        }

        public Builder setData(String phone, String captcha) {
            params.phone = phone;
            params.captcha = captcha;
            return this;
        }


        public VdCaptchaParams build() {
            return params;
        }
    }
}
