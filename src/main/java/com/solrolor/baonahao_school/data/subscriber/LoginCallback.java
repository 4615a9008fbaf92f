/*
 * Subscriber for login requests that maps login error codes to toast messages and dismisses the
 * loading dialog when the request starts.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

public abstract class LoginCallback extends BaseResponseSubscriber<LoginResponse> {
    /**
     * Set at construction; decides which message API_LOGIN_006 shows.
     */
    private boolean passwordLogin;

    public LoginCallback(boolean passwordLogin) {
        this.passwordLogin = passwordLogin;
    }

    @Override
    public void onError(Exception ex) {
        ToastUtils.showToast(ex.getMessage());
    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        // API_LOGIN_006 picks the password or the verification-code message by passwordLogin. 007
        // gives the timeout message and 008 the user-not-found message. Any other code keeps -1,
        // so the server's errMsg is toasted instead.
        int messageRes = -1;

        if ("API_LOGIN_006".equals(code)) {
            if (passwordLogin) {
                messageRes = R.string.fail_pwd_login;
            } else {
                messageRes = R.string.fail_verification_code_login;
            }
        } else if ("API_LOGIN_007".equals(code)) {
            messageRes = R.string.timeout_verification_code;
        }  else if("API_LOGIN_008".equals(code)){
            messageRes = R.string.fail_user_not_exist;
        }
        if(messageRes != -1){
            ToastUtils.showToastRes(messageRes);
        }else{
            ToastUtils.showToast(errMsg);
        }
    }

    @Override
    public void onStart() {
        LoadingDialogUtils.dismiss();
    }
}
