package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Phone change screen of the older copy.
 */
public interface ModifyPhoneView extends MvpView {

    void startCountdown();

    void onModifySuccess(String message);
}
