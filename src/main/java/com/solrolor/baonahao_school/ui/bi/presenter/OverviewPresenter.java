/*
 * Backs the statistics overview screen. Each time a view attaches, the presenter subscribes to two
 * EventBus events: a reset clears the start-ad cache and the selected campus, and a refresh asks
 * the view to reload. loadCampusList fetches the campuses associated with the session member and
 * merchant. loadOverview requests figures for a date range using the employee, merchant and campus
 * chosen in XiaoQuPopupWindow, falling back to the session for employee and merchant. The popup's
 * static selection is the state shared by reset and overview requests.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.OverviewRefreshEvent;
import com.solrolor.baonahao_school.bus.event.OverviewResetEvent;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.params.OverviewParams;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.OverviewView;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 数据统计视图
 */
public class OverviewPresenter extends BasePresenterDecorator<OverviewView> {

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // Both bus subscriptions go through addDisposable, the same mechanism used for request
        // subscriptions, and are made again on every attach.
        addDisposable(EventBus.subscribe(OverviewResetEvent.class, new Consumer<OverviewResetEvent>() {
            @Override
            public void accept(OverviewResetEvent event) throws Exception {
                onOverviewReset(event);
            }

            public void onOverviewReset(OverviewResetEvent event) throws Exception {
                // A reset does not reload data itself. It clears the start-ad cache, turns the
                // loading indicator off and on, and drops the popup's campus selection.
                MiscRepository.getInstance().clearStartAdCache();
                getView().hideLoading();
                getView().showLoading();
                // Casting null fixes the argument type, which selects the AssociateCampus overload
                // if setSelectedCampus has more than one taking a reference.
                XiaoQuPopupWindow.setSelectedCampus((AwardDataLoadedResponse.ResultBean.AssociateCampus) null);
            }
        }));
        addDisposable(EventBus.subscribe(OverviewRefreshEvent.class, new Consumer<OverviewRefreshEvent>() {
            @Override
            public void accept(OverviewRefreshEvent event) throws Exception {
                onOverviewRefresh(event);
            }

            // A refresh restarts the loading state and reloads the overview in between, without
            // clearing any selection.
            public void onOverviewRefresh(OverviewRefreshEvent event) throws Exception {
                getView().hideLoading();
                getView().reloadOverview();
                getView().showLoading();
            }
        }));
    }

    /**
     * No loading indicator is shown for this request, and the member and merchant ids come only
     * from UserSession, never from the popup selection.
     */
    public void loadCampusList() {
        LoadAssociateCampusParams params = new LoadAssociateCampusParams();
        params.member_id = UserSession.getMemberId();
        params.merchant_id = UserSession.getMerchantId();
        MiscRepository.getInstance().loadAssociateCampus(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleAssociateCampuses((AssociateCampusLoadedResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onException(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            public void handleAssociateCampuses(AssociateCampusLoadedResponse response) {
                // A result that Validator reports as empty is handled like a network failure: it
                // shows the errorInternet toast instead of an empty campus list.
                if (Validator.isNotEmpty(response.getResult())) {
                    getView().showOverviewCampuses(response.getResult().getCampuslist());
                } else {
                    getView().showToast(R.string.errorInternet);
                }
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }

    public void loadOverview(String startDate, String endDate) {
        getView().showLoading();
        // Each id prefers the popup selection and falls back to UserSession. With nothing
        // selected, both ids come from the session. Selecting only a merchant changes orgid and
        // leaves empid at the session value.
        String empid = XiaoQuPopupWindow.getSelectedEmployeeId() != null ? XiaoQuPopupWindow.getSelectedEmployeeId() : UserSession.getEmployeeId();
        String orgid = XiaoQuPopupWindow.getSelectedMerchantId() != null ? XiaoQuPopupWindow.getSelectedMerchantId() : UserSession.getMerchantId();
        // setData is positional: employee id, start date, campus id, organisation id, end date.
        // The campus id has no session fallback and is passed exactly as the popup returns it.
        OverviewParams params = new OverviewParams.Builder().setData(empid, startDate, XiaoQuPopupWindow.getSelectedCampusId(), orgid, endDate).build();
        ReportRepository.getInstance().getOverview(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleOverviewResponse((OverviewResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading shown at the top of loadOverview is dismissed here rather than in
                // any result callback.
                getView().dismissLoading();
            }

            @Override
            public void onException(Exception e) {
                // Here exceptions show the generic errorInternet string rather than the
                // exception's own message.
                getView().showToast(R.string.errorInternet);
            }

            public void handleOverviewResponse(OverviewResponse response) {
                if (response.status) {
                    getView().showOverview(response.result);
                } else {
                    getView().showToast(response.code_msg);
                }
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }
}
