/*
 * Requests the activity condition data and passes it to the view. loadConditions builds a request
 * with no arguments of its own, registers the subscription with the presenter's disposables, and
 * reports either the typed response or an error message. A transport error, a server failure and a
 * response with a false status all end in showError, so the view has a single error path.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetActivityConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetActivityConditionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ActivityConditionView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ActivityConditionPresenter extends BasePresenterDecorator<ActivityConditionView> {

    public void loadConditions() {
        ApiRequests.getActivityCondition(new GetActivityConditionParams.Builder()
                .setData()
                .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        onConditionResponse((GetActivityConditionResponse) response);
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
                        getView().showError(e.getMessage());
                    }

                    public void onConditionResponse(GetActivityConditionResponse response) {
                        // A delivered response can still report failure. When status is false, the
                        // server's code_msg is shown instead of the conditions.
                        if (response.status) {
                            getView().showActivityCondition(response);
                        } else {
                            getView().showError(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String url, String codeMessage, String code, String message) {
                        // Only codeMessage reaches the view; the url, code and message arguments
                        // are not used here.
                        getView().showError(codeMessage);
                    }
                });
    }
}
