/*
 * List-page view contract that can display a verification code and hide progress.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao_school.ui.base.ListPageView;

public interface ProgressView extends ListPageView{
    void showVerifyCode(String code);
    void hideProgress();
}
