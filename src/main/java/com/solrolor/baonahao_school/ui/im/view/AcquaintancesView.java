/*
 * Screen contract that either renders a MyAcquaintancesResponse or shows an empty state; the
 * caller decides which.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AcquaintancesView extends MvpView {

    void showAcquaintances(MyAcquaintancesResponse response);

    void showEmpty();

}
