/*
 * Lets PopularizePresenter ask its view to recheck the permission-dependent layout.
 */
package com.solrolor.baonahao_school.ui.popularize.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface PopularizeView extends MvpView {
    void refreshPermissionView();
}
