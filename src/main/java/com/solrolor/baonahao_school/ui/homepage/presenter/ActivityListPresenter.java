/*
 * Loads one page of activities for the current employee and passes it to an ActivityListView. The
 * PagedPresenter base calls requestPage with a page number, and the method builds the request from
 * the view's activity type, the session employee's id and type, and the base's pageSize. On
 * success it either shows the items or, only while refreshing, an empty state. In every success
 * case it records the size of the page just received in loadedCount.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.ActivityListParams;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.data.repository.ActivityRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ActivityListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import io.reactivex.disposables.Disposable;

public class ActivityListPresenter extends PagedPresenter<ActivityListView> {

    @Override
    protected void requestPage(int pageNo) {
        // The first filter value is read from the view's getActivityType(). The page number and
        // pageSize come from the base.
        ActivityListParams activityListParams = new ActivityListParams.Builder().getData(
                getView().getActivityType().getCode(), UserSession.getEmployeeId(),
                UserSession.getEmployee().getType())
                .pageInfo(pageNo, pageSize)
                .build();
        // The subscription's Disposable is registered with the presenter through addDisposable as
        // soon as the subscription starts.
        ActivityRepository.getInstance().getActivityList(activityListParams)
                .subscribe(new PageCallback<ActivityListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ActivityListResponse response) {
                        // A zero total and a null or empty data list lead to the same result. The
                        // empty state is shown only while refreshing, and on a later page no view
                        // method is called.
                        if (response.result.total == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // Only reached when total is non-zero and data holds at least one
                            // item. The refreshing flag is passed on with the items.
                            getView().showItems(response.result.data, refreshing);
                        }
                        // loadedCount is the size of this page, not a running total. A page of 15
                        // items sets it to 15, and a null list sets it to 0. It is set after every
                        // success, including both empty branches.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }
}
