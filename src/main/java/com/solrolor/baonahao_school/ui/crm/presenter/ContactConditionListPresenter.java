/*
 * Requests the contact condition data for the employee held in UserSession and hands it to the
 * view's contact list. A response with its status flag set reaches showContactList. A false status
 * shows the server's code_msg, and a thrown error shows the exception message. The subscription's
 * disposable is passed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionListView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ContactConditionListPresenter extends BasePresenterDecorator<ContactConditionListView>{
    public void loadContactCondition() {

        // The employee id is read from UserSession when the method runs, not when the presenter is
        // created.
        GetContactConditionParams params = new GetContactConditionParams.Builder().setData(UserSession.getEmployeeId()).build();
        ApiRequests.getContactCondition(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                // The cast assumes getContactCondition emits GetContactConditionResponse; any
                // other SModel subtype would throw ClassCastException here.
                handleResponse((GetContactConditionResponse) result);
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

            // response.result goes to the view unchanged when status is true; no null check is
            // made on it.
            public void handleResponse(GetContactConditionResponse response) {
                if (response.status)
                    getView().showContactList(response.result);
                else
                    getView().showError(response.code_msg);
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {

            }
        });
    }
}
