/*
 * Declares only onRefresh, the same single callback that RefreshableView declares.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface RefreshView extends MvpView{

    void onRefresh();

}
