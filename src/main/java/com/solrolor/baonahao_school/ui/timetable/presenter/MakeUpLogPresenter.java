/*
 * Loads the make-up log one page at a time for the current employee. requestPage sends the page
 * number and the base pageSize. On success it either shows the empty state or passes the rows to
 * the view with refreshing, so the view knows whether to replace or append. loadedCount is then
 * set to the number of rows received.
 */
package com.solrolor.baonahao_school.ui.timetable.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpLogParams;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.data.repository.MakeUpRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.timetable.contract.MakeUpLogView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout.EmptyType;

import io.reactivex.disposables.Disposable;

public class MakeUpLogPresenter extends PagedPresenter<MakeUpLogView> {
    @Override protected void requestPage(int pageNumber) {
        GetMakeUpLogParams params = new GetMakeUpLogParams.Builder().setData(
                UserSession.getEmployeeId()).pageInfo(pageNumber, pageSize).build();
        MakeUpRepository.getInstance()
                .getMakeUpLog(params)
                .subscribe(new PageCallback<GetMakeUpLogResponse>() {
                    @Override public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override public void onSuccess(GetMakeUpLogResponse response) {
                        // A total of 0 and an empty data list are handled alike. The empty state
                        // is shown only while refreshing, so an empty later page changes nothing
                        // on screen.
                        if (response.result.total == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyType.EmptyData);
                            }
                        } else if (response.result.data == null || response.result.data.size()
                                == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyType.EmptyData);
                            }
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                        // Set on every success path; null data counts as 0 rows.
                        loadedCount = response.result.data != null ? response.result.data.size() : 0;
                    }

                });
    }
}
