/*
 * View contract for list screens: switch the refresh indicator and report that a refresh is done.
 */
package com.solrolor.baonahao_school.ui.base;

import com.solrolor.www.lib.mvp.MvpView;

public interface ListPageView extends MvpView {
    void setRefreshing(boolean isRefreshing);

    void onRefreshDone();
}
