/*
 * Loads one page of CRM operation-log entries for the employee in the current session. The entries
 * are filtered by the public fields the screen sets: keyword, operator, date range, selected type
 * ids and operator ids. loadPage reads these fields when it builds the request, so they must be
 * set before a page is loaded. The row count, the rows and the total from each reply are handed to
 * the PagedPresenter2 base through setNowCount, setDataList and setAllCount. An empty reply and an
 * API error each set their own image-based empty state.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.CrmOperateLogParams;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.ui.crm.view.CrmOperateLogView;
import com.solrolor.www.lib.tools.net.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class OperateLogPresenter extends PagedPresenter2<CrmOperateLogView, CrmOperateLogResponse.Result.Data> {

    public String keyword = null;
    public String operator = null;
    public String startDate, endDate;

    /**
     * Only typeIds and operatorIds are sent in the request built by loadPage; the option lists are
     * not.
     */
    public List<SaiXuanAdapter.FilterItem> typeOptions;
    public List<String> typeIds = null;

    public List<SaiXuanAdapter.FilterItem> operatorOptions;
    public List<String> operatorIds = null;

    @Override
    protected void loadPage(final int pageNum) {
        CrmOperateLogParams params = new CrmOperateLogParams.Builder()
                .setData(keyword, operator, startDate, endDate, typeIds, operatorIds, UserSession.getEmployeeId())
                .pageInfo(pageNum, pageSize)
                .build();

        CrmRepository.getInstance().operateCrmLog(params).subscribe(new PageSubscriber<CrmOperateLogResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onData(SModel model) {
                // The model is cast to the response type this subscriber was created for. A null
                // model or a null result skips all counting.
                CrmOperateLogResponse result = (CrmOperateLogResponse) model;
                if (result != null && result.result != null) {
                    if (result.result.data != null) {
                        setNowCount(result.result.data.size());
                        setDataList(result.result.data);
                    } else {
                        // Without a data list, the page count is 0 and no rows are set, but the
                        // total below is still recorded.
                        setNowCount(0);
                    }
                    // The total is recorded for every non-null result. For example, a page of 10
                    // rows out of 57 gives a now-count of 10 and an all-count of 57.
                    setAllCount(Integer.valueOf(result.result.total));
                }
            }

            @Override
            protected void onEmpty() {
                getView().setEmptyState(ImageOptions.emptyNoDataPage);
            }

            // An API error shows the oops image, while onEmpty shows the no-data image, so the two
            // outcomes look different to the user.
            @Override
            protected void handleApiError(ApiException e) {
                getView().setEmptyState(ImageOptions.emptyOopsPage);
            }
        });
    }
}
