/*
 * Fetches one user's profile by id and shows it to the FriendView as a Friend built from the
 * requested id and the returned data. Loading is shown first and is hidden on every outcome:
 * success, error or failure.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.GetUserInfoParams;
import com.solrolor.baonahao_school.ui.im.response.GetUserInfoResponse;
import com.solrolor.baonahao_school.ui.im.view.FriendView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class GetUserInfoPresenter extends BasePresenterDecorator<FriendView> {

    public void getUserInfo(String userId) {
        getView().showLoadingDialog();
        // userId is read later inside the callback; as an effectively final parameter it can be
        // captured without the final keyword.
        ApiRequests.getUserInfo(new GetUserInfoParams(userId))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((GetUserInfoResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().hideLoading();

                    }

                    public void handleResponse(GetUserInfoResponse resp) {
                        // Loading is hidden before the result is checked, so an empty response
                        // still dismisses it.
                        getView().hideLoading();
                        // A null result shows nothing and the view keeps its previous content.
                        // Otherwise the Friend takes the id that was requested, not one read from
                        // the response.
                        if (resp.result != null)
                            getView().showFriend(new Friend(userId, resp.result));
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        getView().hideLoading();
                    }
                });
    }

}
