/*
 * Fetches the commission list and hands it to the CommissionListView. It also saves the new/old
 * day threshold that EditCommissionStatusPresenter later reads for its rule text. The remaining
 * overrides answer the base presenter's permission flow: loadData2 shows a loading dialog and
 * calls the base refresh. onNoPermission and onRequestError hide loading and show the total status
 * or the network-error page, while onHasPermission asks the view to refresh.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.CommissionParams;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionListView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class CommissionListPresenter extends BasePresenterDecorator<CommissionListView> {
    public void loadCommissions(){
        // A new, empty CommissionParams is sent each time, so nothing about the request depends on
        // view state.
        ApiRequests.getCommission(new CommissionParams())
                .subscribe(new BaseResponseSubscriber(){
                    @Override
                    public void onSuccess(SModel model) {
                        onCommissionsLoaded((GetCommissionResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    // Errors and server failures both show the network-error empty page without a
                    // toast.
                    @Override
                    public void onError(Exception e) {
                        getView().setEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void onCommissionsLoaded(GetCommissionResponse result) {
                        // Stored before the list is shown, so a rule description opened later uses
                        // this server value instead of the default of 180.
                        PreferenceStore.setNewOldDay(result.result.new_old_day);
                        List<GetCommissionResponse.ResultBean.Commission> commissions = result.result.data;
                        getView().showCommissionList(commissions);
                    }

                    @Override
                    public void onFailure(String code, String message, String from, String level) {
                        getView().setEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }



    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    protected String getDataType() {
        return "7c224df6fd1d29beb4ee3eb018e22491";
    }

    @Override
    public void loadData2() {
        getView().showLoadingDialog();
        super.refreshData2();
    }

    @Override
    public void onNoPermission(int status) {
        getView().hideLoading();
        // status is passed unchanged to showTotal after loading is hidden.
        getView().showTotal(status);
    }

    @Override
    public void onHasPermission() {
        getView().refresh();
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().setEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
    }
}
