/*
 * Renames a group on the server for the given user. Once any response arrives, it hides the
 * loading message and asks the RefreshableView to refresh. The response body is never inspected,
 * so delivery alone counts as done; the error and failure paths only hide the loading message.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.EditGroupInfoParams;
import com.solrolor.baonahao_school.ui.im.response.EditGroupInfoResponse;
import com.solrolor.baonahao_school.ui.im.view.RefreshableView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class EditGroupInfoPresenter extends BasePresenterDecorator<RefreshableView> {

    public void editGroupInfo(String userId, String groupId, String groupName) {
        // This screen shows a loading message with text, where the other presenters here use
        // showLoadingDialog.
        getView().showLoadingMessage("修改中");
        ApiRequests.editGroupInfo(new EditGroupInfoParams.Builder()
                                          .userId(userId)
                                          .groupId(groupId)
                                          .groupName(groupName)
                                          .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                handleResponse((EditGroupInfoResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading();
            }

            // resp is not read: any response that reaches onSuccess leads to a refresh, whatever
            // its content.
            public void handleResponse(EditGroupInfoResponse resp) {
                // Loading is hidden first and the refresh is requested second, so the view is no
                // longer in its loading state when onRefresh runs.
                getView().hideLoading();
                getView().onRefresh();
            }

            @Override
            public void onFailure(String code, String message, String detail,
                    String userServerErrId) {
                getView().hideLoading();

            }
        });
    }
}
