/*
 * Lets a user browse an organization's people and add selected friends to an existing group.
 * loadOrganization requests the organization for an id and shows it to the OrganizationView only
 * when it has at least one user or one sub-entry; empty results, errors and failures show nothing.
 * joinGroup wraps each Friend in a GroupUserEntity and serializes the list to JSON with Gson. It
 * sends that JSON as userInfo, with the group id and the session's member and merchant ids, then
 * asks the view to refresh once any response arrives.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.entity.GroupUserEntity;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.params.GetOrganizationParams;
import com.solrolor.baonahao_school.ui.im.params.JoinGroupParams;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.response.QuitGroupResponse;
import com.solrolor.baonahao_school.ui.im.view.OrganizationView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupPresenter extends BasePresenterDecorator<OrganizationView> {


    /**
     * No loading is shown for this request, which is why its error and failure callbacks have
     * nothing to undo.
     */
    public void loadOrganization(String id) {
        ApiRequests.getOrganization(new GetOrganizationParams.Builder()
                                            .initConditions(id)
                                            .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                handleResponse((OrganizationResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {

            }

            public void handleResponse(OrganizationResponse resp) {
                // Example: an empty user_info with two sublist entries passes and is shown. Both
                // lists null, or both empty, skips showOrganization. resp.result and
                // resp.result.data must not be null.
                if ((resp.result.data.user_info != null
                        && resp.result.data.user_info.size() > 0)
                        || (resp.result.data.sublist != null
                        && resp.result.data.sublist.size() > 0)) {
                    OrganizationInfo info = new OrganizationInfo(resp.result.data);
                    getView().showOrganization(info);
                }
            }

            @Override
            public void onFailure(String code, String message, String detail,
                    String userServerErrId) {
            }
        });
    }

    public void joinGroup(String group_id, List<Friend> users) {
        // Loading is shown before the member list is converted and serialized.
        getView().showLoadingDialog();
        List<GroupUserEntity> members = new ArrayList<>();
        for (Friend temp : users) {
            GroupUserEntity entity = new GroupUserEntity(temp);
            members.add(entity);
        }
        // Produces the same JSON shape as CreateGroupPresenter.createGroup, with members in the
        // order given. An empty users list serializes to "[]" and is still sent.
        String jsonMembers = new Gson().toJson(members);
        // The current session member is sent as creatorId, separate from the members listed in
        // userInfo.
        ApiRequests.joinGroup(new JoinGroupParams.Builder()
                                      .groupId(group_id)
                                      .userInfo(jsonMembers)
                                      .creatorId(UserSession.getMemberId())
                                      .merchantId(UserSession.getMerchantId())
                                      .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                handleResponse((QuitGroupResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading();
            }

            // The response content is not read: any response delivered to onSuccess triggers
            // onRefresh.
            public void handleResponse(QuitGroupResponse resp) {
                getView().onRefresh();
            }

            @Override
            public void onFailure(String code, String message, String detail,
                    String userServerErrId) {
                // Only the failure and error paths call hideLoading.
                getView().hideLoading();
            }
        });
    }

}
