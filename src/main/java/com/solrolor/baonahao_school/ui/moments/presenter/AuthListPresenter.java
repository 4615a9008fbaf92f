/*
 * Loads the auth list for the signed-in employee and hands it to MomentsAuthView. The request
 * params carry the employee id from UserSession, and the loading indicator is shown before the
 * fetch. The subscription is passed to addDisposable so the presenter tracks it alongside its
 * others.
 */
package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetAuthListParams;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.data.repository.CircleRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.moments.view.MomentsAuthView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class AuthListPresenter extends BasePresenterDecorator<MomentsAuthView> {

    public void loadAuthList() {

        GetAuthListParams params = new GetAuthListParams.Builder()
                .setData(UserSession.getEmployeeId())
                .build();

        getView().showLoading();

        CircleRepository.getInstance()
                .fetchAuthList(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel sModel) {
                        // The cast assumes fetchAuthList yields a GetAuthListResponse; any other
                        // SModel type would throw ClassCastException.
                        onResult((GetAuthListResponse) sModel);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides, in the start callback, the loading indicator that was shown
                        // before the request.
                        getView().hideLoading();
                    }

                    // Neither exceptions nor failures are reported to the view, and no list is
                    // shown for them.
                    @Override
                    public void onException(Exception exception) {

                    }

                    private void onResult(GetAuthListResponse getAuthListResponse) {
                        getView().showAuthList(getAuthListResponse.result);
                    }

                    @Override
                    public void onFailure(String code, String errMsg,
                                          String userErrMsg, String apiErrMsg) {

                    }
                });
    }
}
