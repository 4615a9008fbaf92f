/*
 * Drives the friend-list screen: fetching friends, reacting to bus events and changing a friend
 * relation. When the view attaches, two EventBus subscriptions start. ContactInfo events show a
 * contact card, and RefreshEvent reloads the list for the signed-in member. updateFriendRelation
 * chains several steps, each running only after the one before it succeeds: the server update,
 * clearing the chat through RongIM, deleting the local Friend row and a fresh loadFriends. Every
 * subscription is handed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.FriendDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.common.event.RefreshEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.EditMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.params.GetMyAcquaintancesParams;
import com.solrolor.baonahao_school.ui.im.response.EditMyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.selection.ContactInfo;
import com.solrolor.baonahao_school.ui.im.view.AcquaintanceListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class FriendPresenter extends BasePresenterDecorator<AcquaintanceListView> {
    @Override
    protected void onViewAttached() {
        // super is called before subscribing, and the consumers below call getView(), so they rely
        // on the view being attached by the time an event arrives.
        super.onViewAttached();
        addDisposable(EventBus.subscribe(ContactInfo.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Only uid, avatar and userType from the event reach the view.
                ContactInfo contactInfo = (ContactInfo) o;
                getView().showContact(contactInfo.uid,contactInfo.avatar,contactInfo.userType);
            }
        }));
        addDisposable(EventBus.subscribe(RefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A refresh always reloads for the current member with an empty uid, whatever the
                // event carries.
                loadFriends(UserSession.getMemberId(),"");
            }
        }));
    }
    /**
     * 拉取好友列表
     */
    public void loadFriends(String fromUserId, String uid) {
        // uid fills the third request field; the refresh paths in this class pass an empty string.
        GetMyAcquaintancesParams params = new GetMyAcquaintancesParams(fromUserId,UserSession.getMerchantId(),uid);
        ApiRequests.getMyAcquaintances(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                // Success hands the whole response to the view. Unlike the failure and error
                // paths, this path does not call hideLoading here.
                MyAcquaintancesResponse myAcquaintancesResponse = (MyAcquaintancesResponse) model;
                onAcquaintancesLoaded(myAcquaintancesResponse);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading();
            }

            @Override
            public void onStart() {
                // The loading state is shown when the request starts, and hidden on failure or
                // error.
                getView().showLoading();
            }

            public void onAcquaintancesLoaded(MyAcquaintancesResponse myAcquaintancesResponse) {
                getView().showAcquaintances(myAcquaintancesResponse);
            }
        });
    }
    /**
     * 编辑好友关系，成功后清除与对方的会话
     * @param fromUserId 自己的用户id
     * @param toUserId 对方的用户id
     */
    public void updateFriendRelation(String fromUserId, final String toUserId, String is_delete) {
        // The dialog opened here is closed by the failure, error and RongIM error paths. A fully
        // successful chain ends in loadFriends instead.
        getView().showLoadingDialog();
        // is_delete is forwarded exactly as given; this method does not interpret it.
        EditMyAcquaintancesParams params = new EditMyAcquaintancesParams.Builder()
                .fromUserId(fromUserId).toUserId(toUserId).is_delete(is_delete).merchantId(UserSession.getMerchantId()).build();
        ApiRequests.editMyAcquaintances(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                EditMyAcquaintancesResponse editMyAcquaintancesResponse = (EditMyAcquaintancesResponse) model;
                onRelationUpdated(editMyAcquaintancesResponse);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading();
            }

            private void onRelationUpdated(EditMyAcquaintancesResponse editMyAcquaintancesResponse){
                // Only a result string equal to "true" starts the cleanup. Any other value,
                // including null, leaves the conversation and the local data untouched.
                if("true".equals(editMyAcquaintancesResponse.result)){
                    //清除与对方的会话
                    RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, toUserId, new RongIMClient.ResultCallback<Conversation>() {
                        @Override
                        public void onSuccess(Conversation conversation) {
                            RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, toUserId, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    //移除会话
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, toUserId,null);
                                    //删除本地对应的好友
                                    deleteLocalFriend(toUserId);
                                    //重新拉取好友列表
                                    loadFriends(UserSession.getMemberId(),"");
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    // A RongIM error at either step stops the chain: no local
                                    // delete, no reload, only hideLoading.
                                    getView().hideLoading();
                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            getView().hideLoading();
                        }
                    });
                }
            }
        });

    }
    /**
     * Finds the Friend whose Id equals uid; unique() expects at most one matching row.
     */
    private void deleteLocalFriend(String uid){
        FriendDao friendDao = DaoSessionHelper.getDaoSession().getFriendDao();
        Friend friend = friendDao.queryBuilder().where(FriendDao.Properties.Id.eq(uid)).unique();
        friendDao.delete(friend);
    }
}
