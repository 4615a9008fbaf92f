/*
 * MVP view that a presenter can call back through onRetry.
 */
package com.solrolor.baonahao_school.ui.moments.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface MomentsRefreshView extends MvpView {

    void onRetry();
}
