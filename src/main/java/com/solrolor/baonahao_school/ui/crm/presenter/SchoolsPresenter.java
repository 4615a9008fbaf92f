/*
 * Searches schools page by page for a SchoolsView, using the paging state of PagedPresenter.
 * requestPage reads the keyword from the view and requests one page of pageSize entries. It then
 * shows the items or, on a refresh, the empty state, and records in loadedCount how many items the
 * page held.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetSchoolsParams;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.SchoolsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class SchoolsPresenter extends PagedPresenter<SchoolsView> {

    @Override
    protected void requestPage(int page) {
        GetSchoolsParams params = new GetSchoolsParams.Builder().setData(getView().getSchoolKeyword()).pageInfo(page, pageSize).build();
        ApiRequests.getSchools(params).subscribe(new PageCallback<GetSchoolsResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetSchoolsResponse getSchoolsResponse) {
                // result must be non-null, since total and data are read without a check. The
                // empty state is only shown when refreshing, so an empty later page leaves the
                // list as it is.
                if (getSchoolsResponse.result.total == 0) {
                    if (refreshing) getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else if (getSchoolsResponse.result.data == null || getSchoolsResponse.result.data.size() == 0) {
                    if (refreshing) getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showItems(getSchoolsResponse.result.data, refreshing);
                }
                // Example: a page of 20 schools sets loadedCount to 20, and a null data list sets
                // it to 0.
                loadedCount = getSchoolsResponse.result.data == null ? 0 : getSchoolsResponse.result.data.size();
            }

        });
    }
    
}
