/*
 * Loads lead-class data for a LeadClassView: a summary by type, the details for one employee and a
 * list of stored LocLeadClass rows. The summary and detail requests both send the session employee
 * id, a date unit code and the classId set through setClassId. Only the summary request shows and
 * hides a loading dialog. Both check the response status: true sends the result to the view, false
 * shows code_msg. Exceptions show their message and failures show errorInternet. loadLeadClassList
 * reads stored rows by an int date unit and a SortOrder.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.LeadClassDetailParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassParams;
import com.solrolor.baonahao_school.data.model.response.LeadClassDetailResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.LeadClassView;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Function: 线索班级P
 */

public class LeadClassPresenter extends BasePresenterDecorator<LeadClassView> {
    /**
     * Used by both network requests; it is null until setClassId is called.
     */
    private String classId = null;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void loadLeadClassDetail(String employeeId, DateUnit date_unit) {
        // The session employee id goes first and the employeeId argument separately.
        // XiaoQuPopupWindow.getSelectedCampusId() is passed as is, with no fallback.
        LeadClassDetailParams params = new LeadClassDetailParams.Builder()
                .setData(UserSession.getEmployeeId(), date_unit.getCode(), XiaoQuPopupWindow.getSelectedCampusId(), employeeId, classId).build();

        ReportRepository.
                getInstance().
                getLeadClassDetail(params).
                subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((LeadClassDetailResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(LeadClassDetailResponse response) {
                        if (response.status) {
                            // On success the view gets two calls: the data list first, then
                            // curr_time as a message.
                            getView().showLeadClassDetails(response.result.data);
                            getView().showLeadClassMessage(response.result.curr_time);
                        } else {
                            getView().showToast(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }

    public void loadLeadClass(DateUnit date_unit, String type) {

        // Only the summary request shows the loading dialog; the detail request has no onStart
        // override.
        getView().showLoadingDialog();
        LeadClassParams params = new LeadClassParams.Builder()
                .setData(UserSession.getEmployeeId(), date_unit.getCode(), type, classId).build();

        ReportRepository.getInstance().getLeadClass(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((LeadClassResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides the loading once the subscription starts.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(LeadClassResponse response) {
                        if (response.status) {
                            getView().showLeadClassResult(response.result);
                        } else {
                            getView().showToast(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }


    /**
     * The date unit is an int here, while the network requests take a DateUnit and send its code.
     */
    public void loadLeadClassList(int date_unit, SortOrder order) {
        addDisposable(ReportRepository
                .getInstance()
                .loadLeadClassList(date_unit, order)
                .subscribe(new Consumer<List<LocLeadClass>>() {
                    @Override
                    public void accept(List<LocLeadClass> list) throws Exception {
                        // The list goes to the view as it is read, with no empty check.
                        getView().showLeadClasses(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(R.string.errorInternet);
                    }
                }));
    }
}
