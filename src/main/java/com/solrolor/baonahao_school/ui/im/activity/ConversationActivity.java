package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.im.fragment.ChatFragment;
import com.solrolor.baonahao_school.ui.im.params.SynGroupUserParams;
import com.solrolor.baonahao_school.ui.im.response.SynGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.selection.TargetInfo;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class ConversationActivity extends FragmentActivity {
    private ChatFragment fragment;
    private String targetId;
    private String title;
    private Conversation.ConversationType conversationType;
    /**
     * Filled in initConversation and handed to the settings screens; stays null when neither the
     * extras nor Rong's cache has the group.
     */
    private Groups group;
    private Friend friend;
    private TitleBar titleBar;
    /**
     * Subscription to TargetInfo events, disposed in onDestroy so that title updates stop with the
     * screen.
     */
    private Disposable targetInfoDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        initTitleBar();
        initConversation();
    }

    /**
     * Asks the server to sync the members of the group. Only a success is passed on, to
     * onSyncGroupUserResponse; the other callbacks are empty.
     */
    private void syncGroupUsers(String groudId, String title) {
        ApiRequests.synGroupUser(new SynGroupUserParams(groudId, title))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(SModel data) {
                        onSyncGroupUserResponse((SynGroupUserResponse) data);
                    }

                    @Override
                    protected void onFailure(String code, String msg, String endTip, String showType) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Empty here; a subclass can override it to use the synced member list.
     */
    protected void onSyncGroupUserResponse(SynGroupUserResponse data) {
    }

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnTitleBarActionListener(new TitleBar.OnTitleBarActionListener() {
            @Override
            public void onBack(View v) {
                finish();
            }

            @Override
            public void onLeftTextClick(View v) {

            }

            @Override
            public void onLeftImgClick(View v) {

            }

            @Override
            public void onRightTextClick(View v) {

            }

            @Override
            public void onRightImgClick(View v) {
                // Only private and group chats open a settings screen; any other type does
                // nothing.
                if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    FriendSettingActivity.start(ConversationActivity.this, friend, targetId);
                } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                    GroupSettingActivity.start(ConversationActivity.this, group, targetId);
                }
            }

            @Override
            public void onDynamicTitleClick(View v, ImageView whoose) {

            }

            @Override
            public void onRightCenterImgClick(View v) {

            }
        });
        fragment = new ChatFragment();

        // 收到目标信息时用其名称更新标题
        targetInfoDisposable = EventBus.subscribe(TargetInfo.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleTargetInfo((TargetInfo) o);
            }

            private void handleTargetInfo(TargetInfo info) throws Exception {
                setTitleText(info.getName());
            }
        });
    }

    private void initConversation() {
        Intent intent = getIntent();
        // Reads targetId and title from the query of the launch data URI, which must be present.
        targetId = intent.getData().getQueryParameter("targetId");

        title = intent.getData().getQueryParameter("title");
        // The last path segment, e.g. private in .../conversation/private?targetId=7, becomes
        // PRIVATE. Locale.US keeps the uppercasing independent of the device locale, and a segment
        // naming no type makes valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        Bundle bundle = intent.getExtras();
        // With extras, a private chat takes the FRIEND parcel and refreshes Rong's user cache with
        // its display name and avatar URL; without extras the friend is looked up by target id.
        if (Conversation.ConversationType.PRIVATE.equals(conversationType)) {
            if (bundle != null) {
                friend = bundle.getParcelable("FRIEND");
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.getId(), ImUserUtils.getDisplayName(friend.getName(), "", friend.getUserType()), Uri.parse(ImUserUtils.buildAvatarUrl(friend.getPortraitUri()))));
            } else {
                friend = ImUserUtils.getFriend(targetId);
            }
        } else if (Conversation.ConversationType.GROUP.equals(conversationType)) {
            // Group chats always sync their members, whatever the extras hold.
            syncGroupUsers(targetId, title);
            if (bundle != null) {
                group = bundle.getParcelable("GROUPS");
                // Pushes the passed group's id, name and avatar into Rong's group cache.
                RongIM.getInstance().refreshGroupInfoCache(new Group(group.id, group.group_name, Uri.parse(group.getGroup_avatar())));
            } else {
                // 更新群信息缓存
                Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                if (groupInfo != null) {
                    // Rebuilds a Groups from the cached info, using an empty avatar when the
                    // portrait is null.
                    group = new Groups(groupInfo.getId(), groupInfo.getName(), (groupInfo.getPortraitUri() == null ? "" : groupInfo.getPortraitUri().toString()));
                    RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                }
            }
        }
        // Title and fragment are set only after friend and group are known.
        loadTitle(conversationType, targetId);
        addFragment(conversationType, targetId);
    }

    private void loadTitle(Conversation.ConversationType type, String targetId) {
        if (type != null) {
            if (type.equals(Conversation.ConversationType.PRIVATE)) {
                setPrivateTitle(targetId);
            } else if (type.equals(Conversation.ConversationType.GROUP)) {
                setGroupTitle(targetId);
            }
        }
    }

    private void addFragment(Conversation.ConversationType type, String targetId) {
        fragment = new ChatFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        transaction.commitAllowingStateLoss();

    }

    private void setPrivateTitle(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            // A title equal to the literal text null falls back to the name in Rong's user cache,
            // and the title stays unset if none is cached. An empty title shows the target id
            // instead.
            if (title.equals("null")) {
                if (!TextUtils.isEmpty(targetId)) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        setTitleText(userInfo.getName());
                    }
                }
            } else {
                setTitleText(title);
            }
        } else {
            setTitleText(targetId);
        }
    }

    private void setGroupTitle(String targetId) {
        // Groups use the title parameter or, when it is empty, the target id.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText(targetId);
        }
    }

    /**
     * 设置activity的title显示
     *
     * @param title
     */
    private void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a finger lift while some view has focus, this hides the keyboard and returns
        // hideSoftInputFromWindow's result instead of the default handling.
        if (getCurrentFocus() != null && event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this chat when the child started with request code 999 ends with result code 501.
        if(requestCode ==999 && resultCode ==501 ){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops TargetInfo updates, so that the subscription does not outlive the screen and keep
        // touching its title bar.
        targetInfoDisposable.dispose();
    }
}
