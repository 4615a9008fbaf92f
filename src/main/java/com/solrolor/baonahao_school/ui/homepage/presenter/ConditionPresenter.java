/*
 * Fetches condition data for the current employee and passes the whole typed response to a
 * ConditionView. loadConditions builds params from the session employee id and subscribes to
 * StudentLessonRepository.getCondition. An anonymous BaseResponseSubscriber handles the outcome.
 * Success casts and shows the response, a server failure sends its code to showError, and an
 * exception sends its message there.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.ConditionView;
import com.solrolor.www.lib.data.model.SModel;
import io.reactivex.disposables.Disposable;

public class ConditionPresenter extends BasePresenterDecorator<ConditionView> {

    public void loadConditions(){
        GetConditionParams params=new GetConditionParams.Builder().setData(UserSession.getEmployeeId()).build();
        StudentLessonRepository.getInstance().getCondition(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel response) {
                // Casts to GetConditionResponse before handing it to the view.
                onConditionsLoaded((GetConditionResponse) response);
            }

            protected void onConditionsLoaded(GetConditionResponse response) {
                getView().showConditions(response);
            }

            @Override
            protected void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                // Only the failure code reaches the view; displayMessage is not used.
                getView().showError(code);
            }

            // Transport errors are passed to the view as an error.
            @Override
            public void onError(Exception e) {
                // getMessage can return null, and that null is what showError then receives.
                getView().showError(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the presenter via addDisposable on subscription.
                addDisposable(d);
            }
        });
    }

}
