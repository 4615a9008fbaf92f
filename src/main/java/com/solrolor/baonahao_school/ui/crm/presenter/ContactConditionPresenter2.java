/*
 * Requests the contact condition data for the employee held in UserSession to fill the view's
 * contact filter. A response with its status flag set reaches showContactFilter. A false status
 * shows code_msg, and a thrown error shows the exception message. The request matches the one used
 * for the contact list, but the result goes to a ContactConditionFilterView.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetContactConditionParams;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionFilterView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ContactConditionPresenter2 extends BasePresenterDecorator<ContactConditionFilterView> {

    public void loadContactCondition() {

        // The employee id is taken from UserSession at call time.
        GetContactConditionParams params = new GetContactConditionParams.Builder().setData(UserSession.getEmployeeId()).build();
        ApiRequests.getContactCondition(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                // The cast requires the emitted model to be a GetContactConditionResponse,
                // otherwise a ClassCastException is thrown.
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

            // The status flag decides between showing the filter data and showing the server's
            // code_msg.
            public void handleResponse(GetContactConditionResponse response) {
                if (response.status)
                    getView().showContactFilter(response.result);
                else
                    getView().showError(response.code_msg);
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {

            }
        });
    }
}
