/*
 * Sends class re-signup requests and loads stored re-signup records for a ClassReSignUpView.
 * submitResignup builds its params from the employee and merchant ids picked in the campus popup,
 * falling back to the session ones, together with the remark and the classId given earlier through
 * setClassId. The response ends in one of four places: the result, the server's code_msg toast,
 * the exception message or the errorInternet string. loadResignupList reads LocClassResignup rows
 * for a date unit and sort order and hands them to the view.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.ClassReSignUpParams;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.ClassReSignUpView;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Function: 班级复报P
 */

public class ClassResignupPresenter extends BasePresenterDecorator<ClassReSignUpView> {
    /**
     * Stays null until setClassId is called and is passed to the params as it is.
     */
    private String classId = null;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void submitResignup(String remark) {
        // onStart below calls hideLoading once the subscription begins.
        getView().showLoadingDialog();

        // setData takes the employee first and the campus (remark, the campus the screen was opened
        // with) second. The employee is the popup's one for the chosen campus, else the session's.
        String employee_id = XiaoQuPopupWindow.getSelectedEmployeeId() != null ? XiaoQuPopupWindow.getSelectedEmployeeId() : UserSession.getEmployeeId();
        // merchant_id falls back to the session merchant id when XiaoQuPopupWindow.getSelectedMerchantId() returns
        // null.
        String merchant_id = XiaoQuPopupWindow.getSelectedMerchantId() != null ? XiaoQuPopupWindow.getSelectedMerchantId() : UserSession.getMerchantId();

        ClassReSignUpParams params = new ClassReSignUpParams.Builder()
                .setData(employee_id, remark, merchant_id, classId)
                .build();

        ReportRepository.
                getInstance().
                getClassResignup(params).
                subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((ClassReSignUpResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable ties the request to the presenter's lifetime.
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(ClassReSignUpResponse response) {
                        // A response whose status is false shows the server's code_msg instead of
                        // the result.
                        if (response.status) {
                            getView().showReSignUpResult(response.result);
                        } else {
                            getView().showToast(response.code_msg);
                        }

                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        // The status, code, msg and body arguments are not shown; the toast is
                        // always errorInternet.
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }

    public void loadResignupList(int date_unit, SortOrder order) {
        // Errors go to the second Consumer and show errorInternet, whatever the throwable is.
        addDisposable(ReportRepository
                .getInstance()
                .loadClassResignupList(date_unit, order)
                .subscribe(new Consumer<List<LocClassResignup>>() {
                    @Override
                    public void accept(List<LocClassResignup> list) throws Exception {
                        getView().showReSignUpList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(R.string.errorInternet);
                    }
                }));
    }
}
