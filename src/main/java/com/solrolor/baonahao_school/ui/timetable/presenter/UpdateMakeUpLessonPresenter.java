/*
 * Sends an update for one make-up lesson and reports the result to a TimetableView. The parameters
 * pass straight into the builder together with the employee id. Loading is shown before the
 * request and hidden in onStart. An accepted response asks the view to refresh. A rejected
 * response shows the server's code_msg, an exception shows its message, and the failure callback
 * shows the fixed errorInternet string.
 */
package com.solrolor.baonahao_school.ui.timetable.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.UpdateMakeUpLessonParams;
import com.solrolor.baonahao_school.data.model.response.UpdateMakeUpLessonResponse;
import com.solrolor.baonahao_school.data.repository.MakeUpRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.timetable.contract.TimetableView;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class UpdateMakeUpLessonPresenter extends BasePresenterDecorator<TimetableView> {
    /**
     * No argument is checked here; null values and the student id list go to the builder as they
     * are.
     */
    public void updateMakeUpLesson(String id, String status, String remark, String modify,
            List<String> selectedStudentIds) {
        getView().showLoading();
        UpdateMakeUpLessonParams params = new UpdateMakeUpLessonParams.Builder().setData(
                UserSession.getEmployeeId(), id, status, remark, modify, selectedStudentIds)
                .build();
        MakeUpRepository.getInstance()
                .updateMakeUpLesson(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override public void onStart() {
                        // The base onStart runs before loading is hidden, unlike in the student
                        // presenter.
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override public void onSuccess(SModel response) {
                        handleResponse((UpdateMakeUpLessonResponse) response);
                    }

                    @Override public void onError(Exception exception) {
                        // An exception with a null message passes that null to showError.
                        getView().showError(exception.getMessage());
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        // Every failure shows the same network message; the code and the three
                        // messages are not shown.
                        getView().showError(R.string.errorInternet);
                    }

                    public void handleResponse(UpdateMakeUpLessonResponse response) {
                        // A true status reloads the timetable through the view, so the changed
                        // lesson appears without another call from here.
                        if (response.status) {
                            getView().refreshData();
                        } else {
                            // A false status shows the server's code_msg text as the error.
                            getView().showError(response.code_msg);
                        }
                    }
                });
    }
}
