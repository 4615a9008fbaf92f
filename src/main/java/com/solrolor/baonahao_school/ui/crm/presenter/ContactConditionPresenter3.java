/*
 * Fetches contact conditions for the logged-in employee and hands them to a
 * ContactConditionSelectView. loadContactConditions sends one request, and its subscriber routes
 * the result: a true status shows the selection, while a false status or a thrown exception shows
 * a toast.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionSelectView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ContactConditionPresenter3 extends BasePresenterDecorator<ContactConditionSelectView> {
    public void loadContactConditions() {
        // The only request field is the employee id, read from UserSession when the method is
        // called.
        GetContactConditionParams params = new GetContactConditionParams.Builder().setData(UserSession.getEmployeeId()).build();
        ApiRequests.getContactCondition(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                // The cast assumes getContactCondition emits a GetContactConditionResponse; any
                // other SModel subtype throws ClassCastException here.
                onResponse((GetContactConditionResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the Disposable ties the pending request to the presenter's own
                // disposables.
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String code, String message, String data, String error) {

            }

            public void onResponse(GetContactConditionResponse getContactConditionResponse) {
                // A response can arrive here with status false, so code_msg is shown instead of an
                // empty selection.
                if (getContactConditionResponse.status) {
                    getView().showContactSelect(getContactConditionResponse.result);
                } else {
                    getView().showToast(getContactConditionResponse.code_msg);
                }
            }
        });
    }
}
