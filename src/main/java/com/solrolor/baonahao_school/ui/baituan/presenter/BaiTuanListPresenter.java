/*
 * Loads one page of activities for the view's current tab and the signed-in employee, then reports
 * the rows and counts back to the paged base. An API error switches the view to the error empty
 * page, and an empty result switches it to the no-data page. The subscription is handed to
 * addDisposable as soon as it starts.
 */
package com.solrolor.baonahao_school.ui.baituan.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.GetRegimentActivitiesListParams;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.data.repository.RegimentRepository;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanListView;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;

import io.reactivex.disposables.Disposable;

public class BaiTuanListPresenter extends PagedPresenter2<BaiTuanListView, GetRegimentActivitiesListResponse.Result.Data> {

    @Override
    protected void loadPage(int pageIndex) {

        // getActivityState returns the tab state, and getValue turns it into "1", "2" or "3".
        GetRegimentActivitiesListParams params = new GetRegimentActivitiesListParams.Builder()
                .buildeData(getView().getActivityState().getValue(),UserSession.getEmployeeId())
                .pageInfo(pageIndex, pageSize)
                .build();
        RegimentRepository.getInstance().getRegimentActivitiesList(params)
                .subscribe(new PageSubscriber<GetRegimentActivitiesListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onData(SModel data) {
                        onList((GetRegimentActivitiesListResponse) data);
                    }

                    @Override
                    protected void handleApiError(ApiException e) {
                        getView().setEmptyState(ImageOptions.emptyOopsPage);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().setEmptyState(ImageOptions.emptyNoDataPage);
                    }

                    // Not named onSuccess: under that name it replaced the paged subscriber's own
                    // onSuccess, so the counted rows were never shown.
                    protected void onList(GetRegimentActivitiesListResponse response) {
                        // A null response or result leaves every count untouched; a null data list
                        // still sets the current count to 0, and total is recorded either way.
                        if (response != null && response.result != null) {
                            if (response.result.data != null) {
                                // The current count is the number of rows in this page: for
                                // example, 10 rows with a total of "25" give a current count of 10
                                // and an all count of 25.
                                setNowCount(response.result.data.size());
                                setDataList(response.result.data);
                            } else {
                                setNowCount(0);
                            }
                            // total is parsed with Integer.valueOf, so it must be a decimal
                            // integer string; a null or non-numeric total throws
                            // NumberFormatException.
                            setAllCount(Integer.valueOf(response.result.total));
                        }
                    }
                });
    }

}
