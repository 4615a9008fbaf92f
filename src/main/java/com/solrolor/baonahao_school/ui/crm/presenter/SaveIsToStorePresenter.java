package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.SaveIsToStoreParams;
import com.solrolor.baonahao_school.data.model.response.SaveIsToStoreResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ResetView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * Saves the to-store flag, its reason and reason description for a customer, and calls the
 * view's onIsToStoreSaved on success.
 */
public class SaveIsToStorePresenter extends BasePresenterDecorator<ResetView> {
    public void saveIsToStore(String customer_id, String is_to_store, String is_to_store_reason, String is_to_store_reason_desc) {
        getView().showLoading();
        SaveIsToStoreParams params = new SaveIsToStoreParams.Builder().setData(UserSession.getEmployeeId(), customer_id, is_to_store, is_to_store_reason, is_to_store_reason_desc).build();
        ApiRequests.saveIsToStore(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((SaveIsToStoreResponse) sModel);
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

            // Failure responses, exceptions and a false status all reach the user as a message.
            @Override
            public void onFailure(String code, String message, String data, String error) {
                getView().showToast(message);
            }

            public void onResponse(SaveIsToStoreResponse saveIsToStoreResponse) {
                // A false status still arrives through onSuccess, so its code_msg is toasted
                // instead of closing the screen.
                if (saveIsToStoreResponse.status) {
                    getView().onIsToStoreSaved();
                } else {
                    getView().showToast(saveIsToStoreResponse.code_msg);
                }
            }
        });
    }
}
