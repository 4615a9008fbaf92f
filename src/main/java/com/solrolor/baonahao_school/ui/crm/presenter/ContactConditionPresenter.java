/*
 * Fetches the contact-condition data for the employee in the current session and passes it to the
 * view. A reply with a true status shows its result. A false status is shown as a toast with the
 * server's code_msg, and an exception is shown as a toast with its message.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionResultView;

import io.reactivex.disposables.Disposable;

public class ContactConditionPresenter extends BasePresenterDecorator<ContactConditionResultView>{

    public void loadContactConditions() {
        ApiRequests.getContactCondition(new GetContactConditionParams.Builder()
                .setData(UserSession.getEmployeeId()).build())
                .subscribe(new BaseResponseSubscriber<GetContactConditionResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Loading is hidden as soon as the subscriber starts. Nothing in
                        // loadContactConditions shows it beforehand.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(GetContactConditionResponse data) {
                        // The status flag picks the branch. When it is false, no result is passed
                        // to the view, so whatever conditions were shown before stay in place and
                        // only the toast appears.
                        if (data.status) {
                            getView().showContactCondition(data.result);
                        } else {
                            getView().showToast(data.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String code, String codeMsg, String customMsg, String url) {
                    }
                });
    }
}
