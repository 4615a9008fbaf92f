/*
 * Register screen contract, implemented by NewRegisterFragment: show a message, dismiss the dialog
 * and handle success.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao_school.ui.base.ListPageView;

public interface RegisterView extends ListPageView {
    void showMessage(String msg);
    void dismissDialog();
    void onRegisterSuccess();
}
