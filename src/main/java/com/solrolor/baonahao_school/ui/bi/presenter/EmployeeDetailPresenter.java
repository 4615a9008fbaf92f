/*
 * Loads BI detail data for the merchant and employee held in UserSession and hands it to an
 * EmployeeBIDetailView. The view shows its empty state when the request starts. An exception shows
 * its message, and a failure shows the errorInternet string.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIDetailDataParams;
import com.solrolor.baonahao_school.data.model.response.EmployeeBIDetailDataResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.EmployeeBIDetailView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class EmployeeDetailPresenter extends BasePresenterDecorator<EmployeeBIDetailView> {
    public void loadEmployeeDetail() {
        ApiRequests
                .loadEmployeeBIDetailData(new EmployeeBIDetailDataParams(UserSession.getMerchantId(), UserSession.getEmployeeId()))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((EmployeeBIDetailDataResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // Shows the empty state as the request starts, with no call to
                        // super.onStart.
                        getView().showEmpty();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(EmployeeBIDetailDataResponse response) {
                        // The result goes to the view without checking the response status.
                        getView().showEmployeeDetail(response.getResult());
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showToast(R.string.errorInternet);
                    }
                });

    }
}
