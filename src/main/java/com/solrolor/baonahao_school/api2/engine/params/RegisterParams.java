/*
 * Fluent holder where the phone goes into the key_value map and the verification code sits in its
 * own field. Each setter returns this for chaining.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;
import java.util.Map;

public class RegisterParams extends BaseParams {

    private Map<String, Object> key_value = new HashMap<>();
    private String verify_code;



    public RegisterParams() {
    }

    public RegisterParams phone(String phone) {
        key_value.put("phone", phone);
        return this;
    }

    public RegisterParams verifyCode(String verify_code) {
        this.verify_code = verify_code;
        return this;
    }


}
