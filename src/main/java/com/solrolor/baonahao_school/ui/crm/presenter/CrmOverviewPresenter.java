/*
 * Drives the CRM overview screen through a permission-gated load flow, the overview request itself
 * and two filter-option requests. loadData2 checks the session merchant id, shows loading and
 * calls the base class. The base class's outcome hooks onHasPermission, onNoPermission and
 * onRequestError are overridden here to reload the view, show a permission status or show an error
 * state. loadOverview sends the employee id with a time code and a start/end range. Every
 * subscription made here is added to the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.CrmOverviewParams;
import com.solrolor.baonahao_school.data.model.params.GetCommunicationConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParamParams;
import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.CrmOverviewView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;

public class CrmOverviewPresenter extends BasePresenterDecorator<CrmOverviewView>{

    /**
     * Set to false by loadData2 and to true by onHasPermission; nothing in this class reads it.
     */
    private boolean refreshing;

    /**
     * The three time arguments are passed to the params builder unchanged. Loading is shown before
     * the request is built, so it stays up until the subscriber's onStart hides it.
     */
    public void loadOverview(String timeCode, String startTime, String endTime) {
        getView().showLoading();

        CrmOverviewParams params = new CrmOverviewParams.Builder()
                .setData(UserSession.getEmployeeId())
                .setTime(startTime, endTime)
                .setTimeCode(timeCode)
                .build();

        CrmRepository.getInstance().getCrmOverview(params).subscribe(new BaseResponseSubscriber<CrmOverviewResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                // super.onStart() runs before the loading indicator is hidden, so the base
                // subscriber's own start handling still takes place.
                super.onStart();
                getView().hideLoading();
            }

            @Override
            protected void onSuccess(CrmOverviewResponse data) {
                getView().showOverview(data.result);
            }

            @Override
            protected void onFailure(String code, String codeMsg, String customMsg, String url) {
                // The failure path and onError both end in the NetworkError overview empty state.
                // Only the toast differs: this fixed failure message here, and the exception's
                // message in onError.
                getView().showToast("获取CRM信息失败");
                getView().showOverviewEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
                getView().showOverviewEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }
        });
    }

    // Override methods

    @Override
    protected String getDataType() {
        // Returns a fixed identifier string as this presenter's data type.
        return "e61882b6f10d4844b8bd2f474fdfba64";
    }

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    public void loadData2() {
        refreshing = false;

        // With no merchant id, no request is made and the view shows permission status 0.
        if(Validator.isEmpty(UserSession.getMerchantId())){
            getView().showPermissionState(0);
        }else {
            // Loading is shown before super.loadData2(); onNoPermission and onRequestError hide it
            // again.
            getView().showLoading(R.string.progress_loading);
            super.loadData2();
        }
    }

    @Override
    public void onHasPermission() {
        refreshing = true;
        getView().onReload();
    }


    @Override
    public void onNoPermission(int status) {
        // Loading is hidden first, so the indicator does not stay up over the permission state
        // shown.
        getView().hideLoading();
        getView().showPermissionState(status);
    }

    @Override
    public void onRequestError() {
        // Uses showOverviewErrorState, whereas the failures in loadOverview use
        // showOverviewEmptyState with the same NetworkError type.
        getView().hideLoading();
        getView().showOverviewErrorState(EmptyPageLayout.EmptyType.NetworkError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 通讯录筛选项
     */
    public void loadCommunicationCondition() {

        // The campus cache is cleared before the request is built. The parameters come from the
        // no-argument setData(), and only onSubscribe does any work, adding the subscription to
        // the disposables.
        MiscRepository.getInstance().clearCampusCache();

        GetCommunicationConditionParams params = new GetCommunicationConditionParams.Builder()
                .setData()
                .build();
        MiscRepository.getInstance().getCommunicationCondition(params).subscribe(new BaseResponseSubscriber<GetCommunicationConditionResponse>() {
            @Override
            public void onSuccess(GetCommunicationConditionResponse data) {

            }

            @Override
            public void onFailure(String code, String message, String customMessage, String url) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 通讯录筛选项
     */
    public void loadContactParam() {

        // Follows the same pattern as loadCommunicationCondition, but clears the contact cache
        // instead and builds its parameters without calling setData.
        MiscRepository.getInstance().clearContactCache();

        GetContactParamParams params = new GetContactParamParams.Builder().build();
        MiscRepository.getInstance().getContactParam(params).subscribe(new BaseResponseSubscriber<GetContactParamResponse>() {
            @Override
            public void onSuccess(GetContactParamResponse data) {

            }

            @Override
            public void onFailure(String code, String message, String customMessage, String url) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

}
