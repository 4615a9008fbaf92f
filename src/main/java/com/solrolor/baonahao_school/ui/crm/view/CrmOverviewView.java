/*
 * Declares an MVP view for the CRM overview page: a permission state, the overview data, separate
 * empty and error states, and a reload hook.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface CrmOverviewView extends MvpView {
    /**
     * The argument is the permission status that UserPermissionLayout.bindState shows.
     */
    void showPermissionState(int status);

    void showOverview(CrmOverviewResponse.Result data);

    /**
     * Shows the empty state for the overview.
     */
    void showOverviewEmptyState(EmptyPageLayout.EmptyType type);

    /**
     * Takes the same EmptyType as the empty state, but is kept as a separate call for errors.
     */
    void showOverviewErrorState(EmptyPageLayout.EmptyType type);

    void onReload();
}
