/*
 * Drives the group detail and member screens: it refreshes one group's details, lists its members,
 * dissolves a group and removes a member. Along the way it keeps the server, the local Groups
 * table and the RongIM state in step. refreshGroup fetches every group of the current member and
 * picks out the one with the given id; it saves that group locally, updates RongIM's group info
 * cache and shows it. On a "200" result, dissolveGroup chains three RongIM calls: get the
 * conversation, clear its messages, then remove it. Only after the clear succeeds does it delete
 * the local row, post an EmptyMarker and tell the view the members are gone. quitGroup reloads the
 * member list on success.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao.school.dao.GroupsDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.params.DissolveGroupParams;
import com.solrolor.baonahao_school.ui.im.params.GroupListParams;
import com.solrolor.baonahao_school.ui.im.params.QueryGroupUserParams;
import com.solrolor.baonahao_school.ui.im.params.QuitGroupParams;
import com.solrolor.baonahao_school.ui.im.response.DissolveGroupResponse;
import com.solrolor.baonahao_school.ui.im.response.GroupListResponse;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.response.QuitGroupResponse;
import com.solrolor.baonahao_school.ui.im.selection.EmptyMarker;
import com.solrolor.baonahao_school.ui.im.view.GroupMembersView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

public class GroupPresenter extends BasePresenterDecorator<GroupMembersView> {

    /**
     * The request carries only the member id. groupId is used afterwards to pick one entry from
     * the returned list.
     */
    public void refreshGroup(final String groupId) {
        ApiRequests.getGroupList(new GroupListParams.Builder()
                                         .userId(UserSession.getMemberId())
                                         .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                handleResponse((GroupListResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Errors and failures here are silent: this method showed no loading, so there is
            // nothing to hide, and the view keeps its current detail.
            @Override
            public void onError(Exception e) {

            }

            public void handleResponse(GroupListResponse resp) {
                // A null or empty list removes the group's RongIM conversation. A non-empty list
                // without a matching id does nothing at all: nothing is saved, shown or removed.
                if (resp.result != null && resp.result.size() > 0) {
                    for (GroupListResponse.ResultBean temp : resp.result) {
                        // Calling equals on groupId copes with an entry whose id is null, but
                        // groupId itself must not be null.
                        if (groupId.equals(temp.id)) {
                            // The matching entry is saved with insertOrReplaceInTx, so repeated
                            // refreshes replace the stored row instead of adding another. An empty
                            // avatar string is passed to RongIM as a null Uri, not parsed.
                            // Example: with entries A, B and C and groupId B, only B is stored,
                            // cached and shown.
                            Groups group = new Groups(temp);
                            //保存到本地
                            DaoSessionHelper.getDaoSession()
                                    .getGroupsDao()
                                    .insertOrReplaceInTx(group);
                            //通知融云
                            RongIM.getInstance()
                                    .refreshGroupInfoCache(
                                            new Group(group.id, group.group_name,
                                                      TextUtils.isEmpty(group.group_avatar) ? null :
                                                              Uri.parse(group.group_avatar)));
                            //通知界面刷新
                            getView().showGroupDetail(group);
                            // Stops at the first entry with the matching id, so a later duplicate
                            // id in the response is ignored.
                            break;
                        }
                    }
                } else {
                    //没有群组时移除会话
                    RongIM.getInstance()
                            .removeConversation(Conversation.ConversationType.GROUP, groupId, null);
                }
            }

            @Override
            public void onFailure(String code, String message, String detail,
                    String userServerErrId) {

            }
        });
    }

    public void loadGroupUsers(String groupId) {
        // Loading is shown here and hidden on every outcome. quitGroup depends on this when it
        // calls this method after a successful removal.
        getView().showLoadingDialog();
        ApiRequests.queryGroupUser(new QueryGroupUserParams.Builder().groupId(groupId).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((QueryGroupUserResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().hideLoading();
                    }

                    public void handleResponse(QueryGroupUserResponse resp) {
                        // Hidden before the result is checked, so a null or empty member list
                        // dismisses loading and leaves the previous member list on screen.
                        getView().hideLoading();
                        if (resp.result != null && resp.result.size() > 0) {
                            // Only the first returned member is compared with the current member,
                            // so whether showAddMember runs depends on the order the server returns.
                            // getMemberId() must be non-null here.
                            if (UserSession.getMemberId()
                                    .equals(resp.result.get(0).user_id)) {
                                // The add-member option is shown before the member list is passed
                                // to the view.
                                getView().showAddMember();
                            }
                            getView().showGroupMembers(resp.result);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        getView().hideLoading();
                    }
                });
    }

    public void dissolveGroup(final String groupId) {
        // The dialog stays up for the server call only; it is hidden as soon as any response
        // arrives, before the RongIM cleanup runs.
        getView().showLoadingDialog();
        ApiRequests
                .dissolveGroup(new DissolveGroupParams.Builder()
                                       .userId(UserSession.getMemberId())
                                       .groupId(groupId)
                                       .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((DissolveGroupResponse) response);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().hideLoading();
                    }

                    public void handleResponse(DissolveGroupResponse resp) {
                        getView().hideLoading();
                        // Assumes result is present; a null result throws NullPointerException
                        // inside onSuccess.
                        String code = resp.result.code;
                        // Any code other than "200" ends here: no RongIM cleanup, no local
                        // deletion and no notification to the view.
                        if ("200".equals(code)) {
                            // Each RongIM step starts only from the previous step's onSuccess. An
                            // error at getConversation or at clearMessages stops the chain
                            // silently, leaving the conversation, its messages and the local row
                            // as they were.
                            RongIM.getInstance()
                                    .getConversation(Conversation.ConversationType.GROUP, groupId,
                                                     new RongIMClient.ResultCallback() {
                                                         @Override
                                                         public void onSuccess(Object o) {
                                                             // The conversation returned by getConversation is
                                                             // not read; its arrival only starts the message
                                                             // clear.
                                                             onConversationLoaded((Conversation) o);
                                                         }

                                                         @Override
                                                         public void onError(
                                                                 RongIMClient.ErrorCode errorCode) {

                                                         }

                                                         public void onConversationLoaded(
                                                                 Conversation conversation) {
                                                             // Messages are cleared before the conversation is
                                                             // removed, and groupId is taken from the enclosing
                                                             // method, not from the loaded conversation.
                                                             RongIM.getInstance()
                                                                     .clearMessages(
                                                                             Conversation.ConversationType.GROUP,
                                                                             groupId,
                                                                             new RongIMClient.ResultCallback() {
                                                                                 @Override
                                                                                 public void onSuccess(
                                                                                         Object o) {
                                                                                     // The Boolean from clearMessages is not checked, so
                                                                                     // a false result still runs every removal step.
                                                                                     onMessagesCleared(
                                                                                             (Boolean) o);
                                                                                 }

                                                                                 @Override
                                                                                 public void onError(
                                                                                         RongIMClient.ErrorCode errorCode) {

                                                                                 }

                                                                                 public void onMessagesCleared(
                                                                                         Boolean b) {
                                                                                     //移除会话
                                                                                     RongIM
                                                                                             .getInstance()
                                                                                             .removeConversation(
                                                                                                     Conversation.ConversationType.GROUP,
                                                                                                     groupId,
                                                                                                     null);
                                                                                     //删除本地
                                                                                     deleteLocalGroup(
                                                                                             groupId);
                                                                                     // Posted after the local row is deleted, so any
                                                                                     // listener that rereads the database, such as
                                                                                     // GroupListPresenter.loadLocalGroups, no longer sees
                                                                                     // the dissolved group.
                                                                                     EventBus.post(
                                                                                             new EmptyMarker());
                                                                                     // The view is told last, after the RongIM removal,
                                                                                     // the local deletion and the marker post have all
                                                                                     // been issued.
                                                                                     getView().onMembersEmpty();

                                                                                 }
                                                                             });
                                                         }
                                                     });
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String detail,
                            String userServerErrId) {
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Deletes the stored row for this group id, if one exists; it touches nothing on the server or
     * in RongIM.
     */
    private void deleteLocalGroup(String groupId) {
        GroupsDao groupDao = DaoSessionHelper.getDaoSession().getGroupsDao();
        // unique() looks for a single row with this id; a group that was never stored yields null.
        Groups unique = groupDao.queryBuilder()
                .where(GroupsDao.Properties.Id.eq(groupId))
                .unique();
        // The null check makes deleting a group that is absent locally a no-op.
        if (unique != null) groupDao.delete(unique);
    }

    /**
     * groupId, userId and id are all passed into the request unchanged; groupId is also reused to
     * reload the members on success.
     */
    public void quitGroup(final String groupId, final String userId, String id) {
        getView().showLoadingDialog();
        ApiRequests
                .quitGroup(new QuitGroupParams.Builder()
                                   .groupId(groupId)
                                   .userId(userId)
                                   .id(id)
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

            public void handleResponse(QuitGroupResponse resp) {
                // Assumes result is present; a null result throws NullPointerException inside
                // onSuccess.
                String code = resp.result.code;
                if ("200".equals(code)) {
                    // On success the dialog is not hidden here. loadGroupUsers shows it again and
                    // hides it when the refreshed member list arrives, so the view moves straight
                    // from the removal to the new list.
                    loadGroupUsers(groupId);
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
