/*
 * View callbacks for a paged officer list: deliver results with a flag marking search results, end
 * refresh and load-more, set an empty state with or without a message, open a popup menu at a
 * given view with share parameters, and show or hide the total count.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import android.view.View;

import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface AdmissionOfficerListView extends MvpView {
    void showAdmissionsOfficers(GetAdmissionsOfficerResponse.AdmissionsOfficerResult direction, boolean isSearch);

    void stopRefresh();

    void stopLoadMore();

    void setEmptyState(EmptyPageLayout.EmptyType state);

    void setEmptyStateWithMessage(EmptyPageLayout.EmptyType type, String msg);

    void showPopupMenu(ShareParams params, View popupMenuPoint);

    void showOfficerCount(boolean show, int total);
}
