package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * Login request. type "1" logs in with phone and password, type "2" with phone and the SMS
 * verification code, sent in password.
 */
public class LoginParams extends BaseParams {
    public String type;
    public String phone;
    public String password;
    public String merchant_id;
    public String platform_id = AppEnvironment.getCurrentConfig().getPlatformId();

    public LoginParams(String type, String phone, String password) {
        this.type = type;
        this.phone = phone;
        this.password = password;
    }
}
