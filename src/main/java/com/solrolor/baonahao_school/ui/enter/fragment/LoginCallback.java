/*
 * Callback that a login host implements to receive finished login parameters or a submitted phone
 * number.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import com.solrolor.baonahao_school.data.model.params.LoginParams;

public interface LoginCallback {
    void onLogin(LoginParams params);
    void onPhoneNext(String phone);
}
