/*
 * Subscriber for member profile changes. It maps verification-code and member errors to toasts,
 * logs unrecognized codes and dismisses the loading dialog on start. The ModifyType given at
 * construction is kept along with its per-operation failure string.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.LoadingDialogUtils;
import com.solrolor.www.lib.tools.log.LogUtils;

public abstract class MemberCallback extends BaseResponseSubscriber<MemberResponse>{
    static final String logTag = MemberCallback.class.getSimpleName();
    private ModifyType modifyType;

    public MemberCallback(ModifyType modifyType){
        this.modifyType = modifyType;
    }

    @Override
    public void onStart() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Exception ex) {
        ToastUtils.showToast(ex.getMessage());
    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        // API_COMM_016 gives the wrong-code message, API_COMM_017 the expired-code message and
        // API_MEMBER_402 the user-exists message. Any other code is logged under logTag and the
        // server's errMsg is toasted; API_MEMBER_999, for example, shows errMsg.
        int messageRes = -1;

        if ("API_COMM_016".equals(code)) {
            messageRes = R.string.error_verification_code;
        } else if ("API_COMM_017".equals(code)) {
            messageRes = R.string.timeout_verification_code;
        } else if("API_MEMBER_402".equals(code)){
            messageRes = R.string.user_exist;
        }
        else {
            LogUtils.log(logTag, "%s", new Object[]{code});
        }

        if(messageRes != -1){
            ToastUtils.showToastRes(messageRes);
        }else{
            ToastUtils.showToast(errMsg);
        }
    }

    /**
     * Each constant carries the string resource for a failed change of that kind, read through
     * messageRes.
     */
    public enum ModifyType{
        Phone(R.string.fail_modify_phone),
        ForgetPwd(R.string.fail_forget_password),
        SettingPwd(R.string.fail_setting_password),
        ModifyPwd(R.string.fail_modify_password),
        Avatar(R.string.fail_modify_avatar),
        Channel(R.string.fail_modify_channel),
        RealName(R.string.fail_modify_real_name),
        NickName(R.string.fail_modify_nick_name),
        Sex(R.string.fail_modify_sex),
        Email(R.string.fail_modify_email),
        PayPassword(R.string.fail_modify_pay_password),
        Site(R.string.fail_modify_site);

        public int messageRes;
        ModifyType(int messageRes){
            this.messageRes = messageRes;
        }
    }
}
