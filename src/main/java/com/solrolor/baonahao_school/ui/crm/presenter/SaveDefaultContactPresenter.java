/*
 * Saves which contact is the default for a customer and asks a ReloadView to refresh on success.
 * saveDefaultContact sends the session employee id, the customer id and the contact id in one
 * request. Every unsuccessful path shows the same fixed toast instead of a server message.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.SaveDefaultContactParams;
import com.solrolor.baonahao_school.data.model.response.SaveDefaultContactResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ReloadView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class SaveDefaultContactPresenter extends BasePresenterDecorator<ReloadView> {
    public void saveDefaultContact(String customer_id, String default_contact_id) {
        SaveDefaultContactParams params = new SaveDefaultContactParams.Builder().
                setData(UserSession.getEmployeeId(), customer_id, default_contact_id).build();
        // No loading indicator is shown or hidden around this request.
        ApiRequests.saveDefaultContact(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((SaveDefaultContactResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                // The exception's own message is dropped, and the fixed text is shown instead.
                getView().showToast("设置默认联系人失败");
            }

            @Override
            public void onFailure(String code, String message, String data, String error) {
                getView().showToast("设置默认联系人失败");
            }

            public void onResponse(SaveDefaultContactResponse saveDefaultContactResponse) {
                // A false status arrives through onSuccess and is treated like a failure; only a
                // true status calls refreshData.
                if (saveDefaultContactResponse.status) {
                    getView().refreshData();
                } else {
                    getView().showToast("设置默认联系人失败");
                }
            }
        });
    }
}
