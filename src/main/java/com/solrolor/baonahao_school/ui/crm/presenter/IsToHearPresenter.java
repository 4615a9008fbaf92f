/*
 * Saves one attendance answer through ApiRequests and reports the outcome to a RetryView.
 * saveIsToHear shows loading and sends the employee id with the four given strings, then calls
 * onIsToHearSaved when the status is true. A false status, a server failure and a transport error
 * all end in showError, with a message taken from the response or the exception.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.SaveIsToHearParams;
import com.solrolor.baonahao_school.data.model.response.SaveIsToHearResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.RetryView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class IsToHearPresenter extends BasePresenterDecorator<RetryView> {
    /**
     * Saves whether the student will attend for an order and course, then calls the view's
     * onIsToHearSaved.
     */
    public void saveIsToHear(String order_id, String course_id, String is_to_read, String remarks) {
        // Shown here and hidden in onStart, which runs with the first result or error, since
        // onSubscribe below does not call super.
        getView().showLoading();

        // No argument is checked here; null or empty ids reach the request builder as they were
        // given.
        ApiRequests.saveIsToHear(new SaveIsToHearParams.Builder()
                .setData(UserSession.getEmployeeId(), order_id, course_id,is_to_read,remarks)
                .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        onIsToHearResponse((SaveIsToHearResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        // The exception message can be null, in which case showError receives
                        // null.
                        getView().showError(e.getMessage());
                    }

                    public void onIsToHearResponse(SaveIsToHearResponse response) {
                        if (response.status) {
                            // onIsToHearSaved closes the screen and reports RESULT_OK.
                            getView().onIsToHearSaved();
                        } else {
                            // A false status means the server rejected the save. Its code_msg
                            // becomes the error shown, and onIsToHearSaved is not called.
                            getView().showError(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String url, String codeMessage, String code, String message) {
                        // Only codeMessage reaches the view; url, code and message are dropped.
                        getView().showError(codeMessage);
                    }
                });
    }
}
