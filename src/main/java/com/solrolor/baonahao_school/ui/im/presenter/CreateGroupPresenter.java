/*
 * Creates a new group from a list of friends and the current session user, and hands the created
 * group to the GroupView. Each Friend is wrapped in a GroupUserEntity, and Gson turns the whole
 * list into one JSON string. That string is sent as userInfo, together with the creator's member
 * id, display name, avatar URL and merchant id, all read from UserSession. A "200" result code
 * turns the returned group into a Groups object for showGroup; any other code, an error or a
 * failure hides loading instead.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.entity.GroupUserEntity;
import com.solrolor.baonahao_school.ui.im.params.CreateGroupParams;
import com.solrolor.baonahao_school.ui.im.response.CreateGroupResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.view.GroupView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupPresenter extends BasePresenterDecorator<GroupView> {

    public void createGroup(String groupName, List<Friend> data) {
        // Members appear in the JSON in the same order as data. An empty list serializes to "[]"
        // and the request is still sent. A null list throws in the for-each before any loading is
        // shown.
        List<GroupUserEntity> users = new ArrayList<>();
        for (Friend temp : data) {
            GroupUserEntity ge = new GroupUserEntity(temp);
            users.add(ge);
        }
        // The JSON is built before showLoadingDialog, so an exception while serializing happens
        // before any dialog has been shown.
        String json = new Gson().toJson(users);
        getView().showLoadingDialog();
        ApiRequests.createGroup(new CreateGroupParams.Builder()
                                        .userId(UserSession.getMemberId())
                                        .userName(ImUserUtils.getDisplayName(UserSession.getRealname(),
                                                                UserSession.getPhone(), "2"))
                                        .userType("2")
                                        .userAvatar(ImUserUtils.buildAvatarUrl(
                                                UserSession.getAvatarUrl()))
                                        .type("1")
                                        .groupName(groupName)
                                        .userInfo(json)
                                        .merchantId(UserSession.getMerchantId())
                                        .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((CreateGroupResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().hideLoading();

                    }

                    public void handleResponse(CreateGroupResponse resp) {
                        // Assumes result is present; a response whose result is null throws
                        // NullPointerException inside onSuccess.
                        String code = resp.result.code;
                        // Only an exact "200" string counts as success. A numeric-looking "0200"
                        // or a null code takes the else branch and just hides loading.
                        if ("200".equals(code)) {
                            // The server's group payload is converted into the local Groups entity
                            // before the view receives it.
                            getView().showGroup(new Groups(resp.result.group));
                        } else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        getView().hideLoading();

                    }
                });
    }
}
