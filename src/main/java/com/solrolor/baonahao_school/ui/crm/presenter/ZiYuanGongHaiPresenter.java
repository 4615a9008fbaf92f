/*
 * Pages through a resource-pool list using the filters held in this presenter's public fields, and
 * assigns or claims selected clues. loadPage overrides PagedPresenter2, takes a page number, and
 * builds params from the current filter fields and pageSize. It feeds the page's items and counts
 * back through setNowCount, setDataList and setAllCount, while errors and empty results switch the
 * view to an empty-state image. assignClues sends contact ids with the session employee id and
 * reports the outcome according to assignType.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.view.ZiYuanGongHaiPagedListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ZiYuanGongHaiPresenter extends PagedPresenter2<ZiYuanGongHaiPagedListView, GetZiYuanGongHaiListResponse.Result.Data> {
    /**
     * keyword, sourceId, sourceType, status, areaIds and levelIds are read anew on every loadPage,
     * so a change takes effect on the next page request.
     */
    public String keyword;
    public String sourceId;
    public String sourceType;
    public String status;
    public List<String> areaIds;

    public List<SaiXuanAdapter.FilterItem> areaFilters;
    public List<SaiXuanAdapter.FilterItem> levelFilters;
    public List<SaiXuanAdapter.FilterItem> statusFilters;
    public List<SaiXuanAdapter.FilterItem> sourceFilters;
    public List<SaiXuanAdapter.FilterItem> typeFilters;
    public List<String> levelIds;
    @Override
    protected void loadPage(int page) {
        // The filter fields are passed as they stand, whether null or not.
        GetZiYuanGongHaiListParams params = new GetZiYuanGongHaiListParams.Builder().setData(sourceId, sourceType, status, areaIds, levelIds, keyword).pageInfo(page,pageSize).build();
        CrmRepository.getInstance().getResourcePoolList(params).subscribe(new PageSubscriber<GetZiYuanGongHaiListResponse>() {
            protected void onResponse(GetZiYuanGongHaiListResponse getZiYuanGongHaiListResponse) {
                // If the response or its result is null, no counts or data are set at all.
                if (getZiYuanGongHaiListResponse != null && getZiYuanGongHaiListResponse.result != null) {
                    if (getZiYuanGongHaiListResponse.result.data != null) {
                        // Example: 15 items in data with a total of 40 give a now count of 15 and
                        // an all count of 40; a null data list sets the now count to 0 and leaves
                        // the data list unset.
                        setNowCount(getZiYuanGongHaiListResponse.result.data.size());
                        setDataList(getZiYuanGongHaiListResponse.result.data);
                    }else {
                        setNowCount(0);
                    }
                    // total goes through Integer.valueOf before setAllCount, whether or not data
                    // was present.
                    setAllCount(Integer.valueOf(getZiYuanGongHaiListResponse.result.total));
                }
            }


            @Override
            protected void onData(SModel s) {
                onResponse((GetZiYuanGongHaiListResponse) s);
            }

            @Override
            protected void handleApiError(ApiException e) {
                // API errors show the error image; no message is given to the user.
                getView().setEmptyState(ImageOptions.emptyOopsPage);
            }

            @Override
            protected void onEmpty() {
                // onEmpty shows the no-data image, which is separate from the error image above.
                getView().setEmptyState(ImageOptions.emptyNoDataPage);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * Unlike assignClue in ContactInfoPresenter, this takes a list, so several clues can be
     * assigned or claimed in one request.
     */
    public void assignClues(List<String> contactIds, String employeeId, final String assignType) {
        getView().showLoading();
        CrmAssignClueParams params = new CrmAssignClueParams.Builder().setData(UserSession.getEmployeeId(),
                contactIds,employeeId, assignType).build();
        CrmRepository.getInstance().assignCrmClue(params).subscribe(new BaseResponseSubscriber() {
            protected void onResponse(CrmAssignClueResponse crmAssignClueResponse) {
                // "2" reports a claim, "1" reports an assignment, other values do nothing;
                // assignType must not be null.
                if (assignType.equals("2")) {
                    getView().onClaimSuccess();
                } else if (assignType.equals("1")) {
                    getView().onAssignSuccess();
                }
            }

            @Override
            protected void onSuccess(SModel s) {
                onResponse((CrmAssignClueResponse) s);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            protected void onFailure(String code, String message, String data, String error) {
                getView().showToast(message);
            }
        });
    }
}
