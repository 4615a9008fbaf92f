/*
 * Puts the phone into the key_value map but keeps the verification code in a separate field; both
 * are set through chained methods that return this.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class RegisterParams extends BaseParams {

    private Map<String,Object> key_value = new HashMap<>();
    private String verify_code;

    public RegisterParams() {
    }

    public RegisterParams phone(String phone){
        key_value.put("phone",phone);
        return this;
    }

    public RegisterParams verifyCode(String code){
        this.verify_code = code;
        return this;
    }
}
