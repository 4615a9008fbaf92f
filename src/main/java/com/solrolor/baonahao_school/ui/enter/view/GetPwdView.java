package com.solrolor.baonahao_school.ui.enter.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Reset-password form: the code sender's countdown and whether it can be tapped.
 */
public interface GetPwdView extends MvpView {
    void startCountdown();

    void setSendCodeClickable(boolean clickable);
}
