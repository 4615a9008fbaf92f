/*
 * Pages through the activity list, using a keyword and three filters that are read from the view
 * on every request. requestPage sends the given index together with pageSize. The PageCallback
 * passes the items and the base class's refreshing flag on to showItems, and records loadedCount.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetActivityListParams;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class ActivityListPresenter extends PagedPresenter<ActivityListView> {

    @Override
    protected void requestPage(int index) {
        ApiRequests.getActivityList(new GetActivityListParams.Builder()
                .setData(getView().getKeyword(), getView().getTypeFilter(),
                        getView().getAddrFilter(), getView().getIsEndFilter())
                .pageInfo(index, pageSize)
                .build())
                .subscribe(new PageCallback<GetActivityListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetActivityListResponse response) {
                        // An empty result shows the empty state only while refreshing; an empty
                        // later page leaves the items already shown as they are. A total above
                        // zero with a null or empty data list is handled the same way.
                        if (response.result.total == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            if (response.result.data == null || response.result.data.size()==0) {
                                if (refreshing)
                                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            } else {
                                getView().showItems(response.result.data, refreshing);
                            }
                        }
                        // This is set on every response, including empty ones. For example, a page
                        // returning 7 rows sets 7, and a null list sets 0.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }
}
