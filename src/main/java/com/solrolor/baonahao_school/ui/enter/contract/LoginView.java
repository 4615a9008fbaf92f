/*
 * Login screen contract: show an error, dismiss a dialog and react to login success.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao_school.ui.base.ListPageView;

public interface LoginView extends ListPageView{
    void showError(String msg);
    void dismissDialog();
    void onLoginSuccess();
}
