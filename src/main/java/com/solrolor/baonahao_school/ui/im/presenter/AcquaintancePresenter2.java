/*
 * Changes the remark name one user keeps for another on the server, and asks the attached
 * RefreshView to refresh when the server reports success. A loading dialog is shown before the
 * request. The subscription goes to the presenter's disposables through addDisposable. Every
 * callback reaches the view through getView().
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.EditMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.response.EditMyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.view.RefreshView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class AcquaintancePresenter2 extends BasePresenterDecorator<RefreshView> {

    public void editAcquaintance(String userId, String friendId, final String remarkName) {
        getView().showLoadingDialog();
        ApiRequests.editMyAcquaintances(new EditMyAcquaintancesParams.Builder()
                                                .fromUserId(userId)
                                                .toUserId(friendId)
                                                .toUserRemarkName(remarkName)
                                                .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        // The cast assumes this endpoint's response model is
                        // EditMyAcquaintancesResponse; any other type throws ClassCastException
                        // inside onSuccess.
                        handleResponse((EditMyAcquaintancesResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the request's subscription to the same disposable collection the
                        // presenter uses for its other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().hideLoading();

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    public void handleResponse(EditMyAcquaintancesResponse resp) {
                        String result = resp.result;
                        // Only the exact string "true" triggers a refresh. "TRUE", "false" or null
                        // leave the view unchanged, and calling equals on the literal keeps a null
                        // result from throwing.
                        if ("true".equals(result)) {
                            getView().onRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        // Both the failure and the error paths only hide loading; no message is
                        // passed to the view.
                        getView().hideLoading();

                    }
                });
    }
}
