/*
 * Declares only onRefresh, the same single callback that RefreshView declares.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface RefreshableView extends MvpView {
    void onRefresh();
}
