/*
 * Loads one student's detail and a paged, sorted student list from ReportRepository, then sends
 * the results or error messages to a StudentDetailView. loadStudentDetail builds
 * StudentDetailParams from four values: the student id, a merchant id, the campusId set earlier
 * through setCampusId, and the session's employee id. Both requests pass their Disposable to
 * addDisposable. Each result arrives through subscriber callbacks that only call getView().
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.StudentDetailParams;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.StudentDetailView;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 文件描述：学员详情
 */

public class StudentDetailPresenter extends BasePresenterDecorator<StudentDetailView> {

    /**
     * Stays null until setCampusId runs, and loadStudentDetail copies whatever it holds into the
     * request. Call setCampusId before loading if the request should be scoped to a campus.
     */
    private String campusId=null;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    /**
     * 方法名：loadStudentDetail
     * 描述：加载学员详情
     */
    public void loadStudentDetail(String studentId) {

        //显示loading框
        getView().showLoading();
        // The campus popup's merchant selection wins over the logged-in merchant. When the popup
        // returns an id it is used; when it returns null, the session id is used.
        String merchantId;
        if (XiaoQuPopupWindow.getSelectedMerchantId() != null) {
            merchantId = XiaoQuPopupWindow.getSelectedMerchantId();
        } else {
            merchantId = UserSession.getMerchantId();
        }
        // getStudentDetail's result is consumed by the anonymous BaseResponseSubscriber below.
        // onSuccess casts the model to StudentDetailResponse, so the repository must emit that
        // type.
        ReportRepository.getInstance().getStudentDetail(
                new StudentDetailParams.Builder().setData(studentId, merchantId,
                        campusId, UserSession.getEmployeeId()).build())
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleStudentDetailResponse((StudentDetailResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // Dismisses the loading box that loadStudentDetail showed, as soon as the
                    // subscriber starts and without waiting for onSuccess or onFailure.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showMessage(e.getMessage());
                    }

                    // A response with status false is still delivered through onSuccess, so the
                    // server's code_msg is shown instead of the result.
                    void handleStudentDetailResponse(StudentDetailResponse r) {
                        if (r.status) {
                            getView().showStudentDetail(r.result);
                        } else {
                            getView().showMessage(r.code_msg);
                        }
                    }

                    // status, errorCode and msg are ignored here; every failure shows the same
                    // network error resource.
                    @Override
                    public void onFailure(String status, String errorCode, String msg, String responseJson) {
                        getView().showMessage(R.string.errorInternet);
                    }

                });
    }

    /**
     * The raw Consumer receives an Object that is cast to List<LocStudent>, so loadStudentList
     * must emit that list type. Errors show the network error resource, and the returned
     * Disposable is kept through addDisposable.
     */
    public void loadStudents(int page, SortOrder order) {
        Disposable disposable = ReportRepository.getInstance().loadStudentList(page, order)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleStudentRecords((List<LocStudent>) o);
                    }

                    void handleStudentRecords(List<LocStudent> students) throws Exception {
                        getView().showStudentRecords(students);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(R.string.errorInternet);
                    }
                });

        addDisposable(disposable);
    }

}
