/*
 * Loads class-hour consumption figures: a summary for a campus over a date unit, and a detail for
 * one item. Both requests are sent with the session employee id and the shared filter field. Each
 * request reports the result, the server's code_msg on a false status, or an error toast to the
 * view, and registers its subscription with addDisposable. setFilter must run before a load for
 * its value to be sent.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourParams;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.TeachingClassHourView;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 通课消课情况
 */
public class TeachingClassHourPresenter extends BasePresenterDecorator<TeachingClassHourView> {

    /**
     * Null until setFilter is called; until then both requests send null as the filter.
     */
    private String filter = null;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void loadTeachingClassHours(DateUnit dateUnit, String campusId) {
        getView().showLoading();
        // dateUnit is dereferenced for its code while the params are built, so a null dateUnit
        // throws before any request starts. campusId and filter are passed as given.
        TeachingClassHourParams params = new TeachingClassHourParams.Builder().setData(UserSession.getEmployeeId(), dateUnit.getCode(), campusId, filter).build();
        ReportRepository.getInstance().getTeachingClassHour(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleTeachingClassHourResponse((TeachingClassHourResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading from the summary request is dismissed here; the detail request never
                // shows one.
                getView().dismissLoading();
            }

            @Override
            public void onException(Exception e) {
                getView().showToast(e.getMessage());
            }

            public void handleTeachingClassHourResponse(TeachingClassHourResponse response) {
                if (response.status) {
                    getView().showClassHourResult(response.result);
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

    public void loadTeachingClassHourDetail(String detailId, DateUnit dateUnit, String campusId) {
        // Argument order is employee id, date-unit code, campus id, detail id, filter, so detailId
        // sits between the campus id and the filter.
        TeachingClassHourDetailParams params = new TeachingClassHourDetailParams.Builder().setData(UserSession.getEmployeeId(), dateUnit.getCode(), campusId, detailId, filter).build();
        ReportRepository.getInstance().getTeachingClassHourDetail(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleTeachingClassHourDetailResponse((TeachingClassHourDetailResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onException(Exception e) {
                // Exceptions show their message, failures the errorInternet string, and a false
                // status the server's code_msg.
                getView().showToast(e.getMessage());
            }

            public void handleTeachingClassHourDetailResponse(TeachingClassHourDetailResponse response) {
                if (response.status) {
                    getView().showClassHourDetail(response.result);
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
