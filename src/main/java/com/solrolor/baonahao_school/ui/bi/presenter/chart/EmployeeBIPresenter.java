/*
 * Fetches an employee's BI figures for one page of a pager. Each attached presenter subscribes to
 * IndexHolder events, and the one whose page matches calls loadEmployeeBI. That method requests
 * the figures for the session's merchant and employee and the given type. Results go to
 * showEmployeeBIData, while an empty result, an error or a failure all end in the same
 * errorInternet toast.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.chart;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EmployeeBIParams;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeBIResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.IndexHolder;
import com.solrolor.baonahao_school.ui.bi.view.income.chart.EmployeeBIDataView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EmployeeBIPresenter extends BasePresenterDecorator<EmployeeBIDataView> {

    public void loadEmployeeBI(int type) {
        // The request's subscription is handed to addDisposable in onSubscribe, so it is disposed
        // together with the presenter's other subscriptions.
        ApiRequests.loadEmployeeBI(new EmployeeBIParams(UserSession.getMerchantId(), UserSession.getEmployeeId(), type)).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel data) {
                handleEmployeeBIResponse((GetEmployeeBIResponse) data);
            }

            @Override
            public void onSubscribe(Disposable b) {
                addDisposable(b);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            public void handleEmployeeBIResponse(GetEmployeeBIResponse response) {
                // A response whose data Validator judges empty is reported with the same toast as
                // a network failure rather than shown as an empty result.
                if (Validator.isNotEmpty(response.getResult().getData())) {
                    getView().showEmployeeBIData(response.getResult().getData());
                } else {
                    getView().showToast(R.string.errorInternet);
                }
            }

            @Override
            public void onFailure(String code, String title, String message, String action) {
                //错误处理
                getView().showToast(R.string.errorInternet);
            }
        });

    }

    @Override
    protected void onViewAttached() {
        // Reloads only when the broadcast index matches this view's page index. The request type
        // is that index plus one, e.g. index 0 requests type 1.
        addDisposable(EventBus.subscribe(IndexHolder.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((IndexHolder) o);
            }

            public void handleEvent(IndexHolder event) throws Exception {
                // Each attached presenter of this type receives every IndexHolder, so this check
                // stops the presenters for other pages from loading.
                if (getView().getPageIndex() == event.getIndex()) {
                    loadEmployeeBI(event.getIndex() + 1);
                }
            }
        }));

    }
}
