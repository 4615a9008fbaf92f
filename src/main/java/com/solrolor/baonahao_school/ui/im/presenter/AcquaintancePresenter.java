/*
 * Loads the contact list for the acquaintance screen and adds chosen friends to a group. Each call
 * builds a request from its arguments and the session's merchant id, subscribes to the ApiRequests
 * observable and hands the subscription to addDisposable. Results come back through the attached
 * AcquaintancesView, so a view must be attached before either method runs.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.entity.GroupUserEntity;
import com.solrolor.baonahao_school.ui.im.params.GetMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.params.JoinGroupParams;
import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.response.QuitGroupResponse;
import com.solrolor.baonahao_school.ui.im.view.AcquaintancesView;
import com.solrolor.www.lib.data.model.SModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * "通讯录"列表展示
 */

public class AcquaintancePresenter extends BasePresenterDecorator<AcquaintancesView> {

    /**
     * 拉取通讯录联系人列表
     */
    public void loadAcquaintances(String fromUserId) {
        // The third argument is fixed at "2" here, while FriendPresenter passes a uid from its
        // caller in the same position.
        GetMyAcquaintancesParams params = new GetMyAcquaintancesParams(fromUserId, UserSession.getMerchantId(),"2");
        ApiRequests.getMyAcquaintances(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                // The cast assumes getMyAcquaintances delivers a MyAcquaintancesResponse. The
                // failure and error overrides below do nothing, so on those paths the view gets no
                // update.
                MyAcquaintancesResponse myAcquaintancesResponse = (MyAcquaintancesResponse) model;
                onAcquaintancesLoaded(myAcquaintancesResponse);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {

            }

            @Override
            public void onError(Exception e) {
            }

            public void onAcquaintancesLoaded(MyAcquaintancesResponse myAcquaintancesResponse) {
                getView().showAcquaintances(myAcquaintancesResponse);
            }
        });
    }

    public void joinGroup(String groupId,List<Friend> friends){
        getView().showLoadingDialog();
        // Each Friend becomes one GroupUserEntity, in list order. An empty list still sends a
        // request, which Gson serializes as an empty JSON array.
        List<GroupUserEntity> groupUserEntities = new ArrayList<GroupUserEntity>();
        for (Friend friend : friends){
            groupUserEntities.add(new GroupUserEntity(friend));
        }
        String userInfo = new Gson().toJson(groupUserEntities);
        // The creator is always the signed-in member from UserSession, never someone from the
        // friends list.
        JoinGroupParams params = new JoinGroupParams.Builder()
                .groupId(groupId).userInfo(userInfo).creatorId(UserSession.getMemberId())
                .merchantId(UserSession.getMerchantId()).build();
        ApiRequests.joinGroup(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel response) {
                // The join result is read as a QuitGroupResponse. On success the view is switched
                // to its empty state rather than given any data.
                onGroupJoined((QuitGroupResponse) response);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {
                // Failure and error close the loading dialog that joinGroup opened before the
                // request.
                getView().hideLoading();
            }

            @Override
            public void onError(Exception error) {
                getView().hideLoading();
            }
            public void onGroupJoined(QuitGroupResponse response){
                getView().showEmpty();
            }
        });
    }
}
