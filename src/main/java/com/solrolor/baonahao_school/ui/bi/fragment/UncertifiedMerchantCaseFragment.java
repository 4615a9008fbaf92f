package com.solrolor.baonahao_school.ui.bi.fragment;

import android.app.Activity;

import com.solrolor.baonahao_school.ui.bi.fragment.cases.MerchantBICaseFragment;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;

/**
 * Supplies the three values that MerchantBICaseFragment asks for: the message from getAuthTipText,
 * the button label, and MerchantBasicInformationActivity as the target.
 */
public class UncertifiedMerchantCaseFragment extends MerchantBICaseFragment {

    @Override
    protected String getAuthTipText() {
        return "由于您的机构尚未认证,暂不能使用正式版";
    }

    @Override
    protected String getButtonText() {
        return "马上认证";
    }

    @Override
    protected Class<? extends Activity> getTargetActivity() {
        return MerchantBasicInformationActivity.class;
    }

}
