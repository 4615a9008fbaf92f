/*
 * Loads one page of activity addresses that match the keyword the view supplies, then either
 * updates the list or shows an empty state. The request is built from pageNum and the inherited
 * pageSize, and its subscription is handed to the presenter's disposables. The success handler
 * records how many rows this page carried in loadedCount.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetActivityAddrParams;
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityAddrView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class ActivityAddressPresenter extends PagedPresenter<ActivityAddrView>{

    @Override
    protected void requestPage(final int pageNum) {
        GetActivityAddrParams params = new GetActivityAddrParams.Builder()
                .setData(getView().getAddressKeyword())
                .pageInfo(pageNum, pageSize)
                .build();

        ApiRequests.getActivityAddr(params).subscribe(new PageCallback<GetActivityAddrResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetActivityAddrResponse result) {
                // A zero total and a missing or empty data list lead to the same result: the
                // EmptyData state, and only while refreshing. On a later page such a reply leaves
                // the rows already shown untouched.
                if (result.result.total == 0) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else if (result.result.data == null || result.result.data.size() == 0) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }
                else {
                    getView().showItems(result.result.data, refreshing);
                }
                // Counts only this page's rows. For example, a reply with 7 items sets loadedCount
                // to 7, and a null list sets it to 0.
                loadedCount = result.result.data != null ? result.result.data.size() : 0;
            }
        });

    }
}
