/*
 * Drives the contact detail screen: loading a contact, loading the apply-state options used to
 * relate a parent, dialling a parent's phone, and assigning the contact as a clue. Each public
 * method builds a params object and subscribes a BaseResponseSubscriber to ApiRequests or the
 * CrmRepository singleton. The subscriber routes success, failure and exceptions to different
 * ContactParentView calls. Every subscriber registers its Disposable with the presenter.
 * loadApplyState, dialOut and assignClue call showLoading before sending; loadContactInfo does
 * not.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.DialoutParams;
import com.solrolor.baonahao_school.data.model.params.GetApplyStateParams;
import com.solrolor.baonahao_school.data.model.params.GetContactInfoParams;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.DialoutResponse;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactParentView;
import com.solrolor.www.lib.data.model.SModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ContactInfoPresenter extends BasePresenterDecorator<ContactParentView> {
    public void loadContactInfo(String id) {
        // The contact id is the only input; unlike the other requests here, no employee id is
        // added.
        GetContactInfoParams params = new GetContactInfoParams.Builder().getData(id).build();
        ApiRequests.getContactInfo(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((GetContactInfoResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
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

            // A failure response raises a toast with its message, as exceptions do.
            @Override
            public void onFailure(String code, String message, String data, String error) {
                getView().showToast(message);
            }

            public void onResponse(GetContactInfoResponse getContactInfoResponse) {
                // The result is passed to the view without any check of the response's contents.
                getView().showStudentInfo(getContactInfoResponse.result);
            }
        });
    }

    /**
     * parentInfo is final because the anonymous subscriber captures it and pairs it with the
     * server's apply-state list in showParentRelations.
     */
    public void loadApplyState(final GetContactInfoResponse.Result.Data.Parent parentInfo) {
        getView().showLoading();
        // The apply-state request depends only on the current employee id, not on parentInfo.
        GetApplyStateParams params = new GetApplyStateParams.Builder().getData(UserSession.getEmployeeId()).build();
        CrmRepository.getInstance().getApplyState(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((GetApplyStateResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String code, String message, String data, String error) {
                getView().showToast(message);
            }

            public void onResponse(GetApplyStateResponse getApplyStateResponse) {
                // The server result and the parent chosen by the caller go to the view together in
                // one call.
                getView().showParentRelations(getApplyStateResponse.result, parentInfo);
            }
        });

    }

    public void dialOut(final GetContactInfoResponse.Result.Data.Parent parentInfo) {
        getView().showLoading();
        // The dial request carries the employee id and parentInfo.phone; parentInfo must be
        // non-null, or this line throws NullPointerException.
        DialoutParams params = new DialoutParams.Builder().getData(UserSession.getEmployeeId(), parentInfo.phone).build();
        CrmRepository.getInstance().dialOut(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((DialoutResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // Errors do not toast here; the exception message is handed to
                // showParentWithRelation together with the same parent.
                getView().showParentWithRelation(parentInfo, e.getMessage());
            }

            @Override
            public void onFailure(String code, String message, String data, String error) {
                // A failure response takes the same route as an exception, passing the server
                // message along with the parent.
                getView().showParentWithRelation(parentInfo, message);
            }

            public void onResponse(DialoutResponse dialoutResponse) {
                // Only a successful dial moves the view on to showParentDetail; the
                // DialoutResponse contents are not read.
                getView().showParentDetail(parentInfo);
            }
        });
    }

    /**
     * assignType selects what the view does afterwards. It must be non-null because equals is
     * called on it, and any value other than "1" or "2" finishes with no view call.
     */
    public void assignClue(String contact_id, String employee_id, final String assignType) {
        // The request takes a list of contact ids, so the single id is wrapped in a one-element
        // list.
        List<String> contact_ids = new ArrayList<>();
        contact_ids.add(contact_id);
        getView().showLoading();
        // The session employee id and the caller's employee_id are both sent, as separate
        // arguments.
        CrmAssignClueParams params = new CrmAssignClueParams.Builder().
                setData(UserSession.getEmployeeId(),
                        contact_ids, employee_id, assignType).build();
        CrmRepository.getInstance().assignCrmClue(params).subscribe(new BaseResponseSubscriber() {
            protected void onResponse(CrmAssignClueResponse crmAssignClueResponse) {
                // Example: assignType "2" closes the parent dialog, and "1" reports the parent as
                // saved; the response body itself is not inspected.
                if (assignType.equals("2")) {
                    getView().hideParentDialog();
                } else if (assignType.equals("1")) {
                    getView().onParentSaved();
                }
            }

            @Override
            protected void onSuccess(SModel sModel) {
                onResponse((CrmAssignClueResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }


            // Exceptions raise a toast; failure responses also reach the user.
            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            protected void onFailure(String code, String message, String data, String error) {
                // A failure response reaches the view twice, once as a toast and once through
                // showMessage, both with the server's message.
                getView().showToast(message);
                getView().showMessage(message);
            }
        });
    }
}
