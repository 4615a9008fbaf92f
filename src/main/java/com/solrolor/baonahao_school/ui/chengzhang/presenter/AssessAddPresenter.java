/*
 * Submits a new assessment for a student through the assessment repository. The request is built
 * from the caller's text, image list and two string maps plus the current employee id. The
 * anonymous subscriber registers its subscription with the presenter for disposal and reports back
 * to a load view. A true status dismisses the loading dialog, while a false status toasts the
 * response code, and errors or failures toast their message.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AssessAddParams;
import com.solrolor.baonahao_school.data.model.response.AssessAddResponse;
import com.solrolor.baonahao_school.data.repository.AssessRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangLoadView;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class AssessAddPresenter extends BasePresenterDecorator<ChengZhangLoadView> {

    public void submitAssess(String studentId, String assessValue, List<String> assessImageList,
                             Map<String, String> assessKPIEntity, Map<String, String> assessEducationEntity) {
        String employeeId = UserSession.getEmployeeId();

        // Argument order differs from the archive builder: here the employee id comes second,
        // right after the student id.
        AssessRepository.getInstance().addAssess(
                new AssessAddParams.Builder().getData(studentId, employeeId, assessValue,
                        assessImageList, assessKPIEntity, assessEducationEntity)
                        .build()).subscribe(new BaseResponseSubscriber<AssessAddResponse>() {
            @Override
            public void onSuccess(AssessAddResponse data) {
                handleAssessResponse(data);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                // onStart and the success branch call different view methods, hideLoading and
                // dismissLoading.
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            private void handleAssessResponse(AssessAddResponse data) {
                if (data.status) {
                    getView().dismissLoading();
                } else {
                    getView().showToast(data.code);
                }
            }

            @Override
            public void onFailure(String code, String msg, String url, String method) {
                getView().showToast(msg);
            }
        });
    }
}
