/*
 * Screen contract a presenter drives: show loading, render the acquaintances response, or open one
 * contact by id, name and type.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AcquaintanceListView extends MvpView{

    void showLoading();

    void showAcquaintances(MyAcquaintancesResponse acquaintances);

    void showContact(String id, String name, String userType);
}
