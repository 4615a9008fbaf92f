/*
 * Declares an MVP view whose only added member is refreshData.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ReloadView extends MvpView {
    void refreshData();
}
