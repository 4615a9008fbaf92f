/*
 * Fetches one page of activities filtered by the view's keyword and routes the result to the view.
 * Items are shown when the page has data, and the empty state appears only while refreshing. A
 * later page with no data hides the view's activity dialog. The PagedPresenter base calls
 * requestPage, and this code reads its pageSize and refreshing fields and writes loadedCount.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetActivityParams;
import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class ActivityListPresenter2 extends PagedPresenter<ActivityView> {
    @Override
    protected void requestPage(int page) {
        // The keyword is read from the view each time a page is requested, so every page uses
        // whatever the view holds at that moment.
        GetActivityParams params = new GetActivityParams.Builder()
                .setData(getView().getActivityKeyword())
                .pageInfo(page, pageSize).build();

        ApiRequests.getActivity(params).subscribe(new PageCallback<GetActivityResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetActivityResponse response) {
                // A zero total while not refreshing leaves the view untouched; only loadedCount is
                // updated below.
                if (response.result.total == 0) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    if (response.result.data != null && response.result.data.size() != 0) {
                        getView().showItems(response.result.data, refreshing);
                    } else {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().hideActivityDialog();
                        }
                    }
                }
                // Set on every success, even when nothing was shown; a null data list counts as 0.
                loadedCount = response.result.data == null ? 0 : response.result.data.size();
            }
        });
    }

}
