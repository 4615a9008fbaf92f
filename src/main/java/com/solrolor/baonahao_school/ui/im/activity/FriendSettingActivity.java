/*
 * Settings page for a one-to-one chat: shows the other user's avatar and name, switches for
 * do-not-disturb and pin-to-top, and a link to a teacher home page. The Friend passed in is shown
 * directly when it has a user type; otherwise GetUserInfoPresenter fetches the user by targetId
 * and delivers it through showFriend. Both switch states are loaded asynchronously from RongIM for
 * the PRIVATE conversation with targetId, and switch changes go through ConversationSettings using
 * the friend's id. Leaving through onBack returns the current friend to the caller with result
 * code 96.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.presenter.GetUserInfoPresenter;
import com.solrolor.baonahao_school.ui.im.view.FriendView;
import com.solrolor.baonahao_school.ui.im.entity.TeacherDetailEntity;
import com.solrolor.baonahao_school.ui.im.utils.ConversationSettings;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;
import com.solrolor.baonahao_school.ui.im.widget.SwitchButton;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class FriendSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, FriendView {
    private SelectableRoundedImageView avatarView;
    private TextView nameView;
    private TextView homePageView;
    private SwitchButton notificationSwitch;
    private SwitchButton topSwitch;
    private LinearLayout homePageLayout;
    private Friend friend;
    /**
     * Conversation id used to load the switch states and to fetch user info, whereas the toggles
     * and the home-page link use friend.getId().
     */
    private String targetId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Request code 97; the caller gets result code 96 with the FRIEND extra when this screen
     * closes through onBack.
     */
    public static void start(Activity activity, Friend friend, String targetId) {
        Intent intent = new Intent(activity, FriendSettingActivity.class);
        intent.putExtra("FRIEND", friend);
        intent.putExtra("TARGET_ID", targetId);
        activity.startActivityForResult(intent, 97);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindViews();
        initData();
    }

    private void bindViews() {
        avatarView = (SelectableRoundedImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        homePageView = (TextView) findViewById(R.id.tv_check_homepage);
        homePageLayout = (LinearLayout) findViewById(R.id.ll_check_home_page);
        notificationSwitch = (SwitchButton) findViewById(R.id.sw_friend_notification);
        topSwitch = (SwitchButton) findViewById(R.id.sw_friend_top);
        // The activity handles both switches itself and tells them apart by view id in
        // onCheckedChanged.
        notificationSwitch.setOnCheckedChangeListener(this);
        topSwitch.setOnCheckedChangeListener(this);
        homePageView.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        friend = intent.getParcelableExtra("FRIEND");
        targetId = intent.getStringExtra("TARGET_ID");
        // A friend with an empty user type counts as incomplete and is fetched again, because
        // bindFriend uses the type to decide whether the home-page row stays visible.
        if (friend != null && !TextUtils.isEmpty(friend.getUserType())) {
            bindFriend(friend);
        } else {
            ((GetUserInfoPresenter) presenter).getUserInfo(targetId);
        }
        // The result arrives asynchronously; a null conversation leaves the pin switch as it is,
        // and errors are ignored.
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                Conversation conversation = (Conversation) o;
                if (conversation != null) {
                    topSwitch.setChecked(conversation.isTop());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                Conversation.ConversationNotificationStatus notificationStatus = (Conversation.ConversationNotificationStatus) o;
                // Only DO_NOT_DISTURB turns the switch on; any other status turns it off.
                if (notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    notificationSwitch.setChecked(true);
                } else {
                    notificationSwitch.setChecked(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void bindFriend(Friend friend) {
        nameView.setText(friend.getName());
        Glide.with(getHostActivity())
                .load(friend.getPortraitUri())
                .apply(new RequestOptions().placeholder(R.mipmap.irc_default_portrait)
                        .error(R.mipmap.irc_default_portrait))
                .into(avatarView);
        // User type "1" hides the home-page entry; for any other type the layout's own visibility
        // stays.
        if ("1".equals(friend.getUserType())) {
            homePageLayout.setVisibility(View.GONE);
        }
    }

    protected GetUserInfoPresenter newPresenter() {
        return new GetUserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_friend_notification:
                // Nothing is sent while friend is null, so a toggle made before the fetch
                // completes does not reach ConversationSettings.
                if (friend != null) {
                    ConversationSettings.setDoNotDisturb(getHostActivity(), Conversation.ConversationType.PRIVATE, friend.getId(), isChecked);
                }
                break;
            case R.id.sw_friend_top:
                if (friend != null) {
                    ConversationSettings.setTop(getHostActivity(), Conversation.ConversationType.PRIVATE, friend.getId(), isChecked);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_homepage:
                //跳转H5 名片
                TeacherDetailEntity entity = new TeacherDetailEntity(friend.getId(), UserSession.getMerchantId());
                String json = new Gson().toJson(entity);
                String url = AppEnvironment.getCurrentConfig().getH5BaseUrl() + "view/IM/teacher.html?page_param=" + json + ImUserUtils.getUserParams(getHostActivity(), false);
                // Uses the friend's own merchant id, or the session merchant id when that is
                // empty.
                TeacherHomePageActivity.start(getHostActivity(), url, true, TextUtils.isEmpty(friend.getMerchantId()) ? UserSession.getMerchantId() : friend.getMerchantId());
                break;
        }
    }

    @Override
    public void onBack(View view) {
        Intent intent = new Intent();
        intent.putExtra("FRIEND", friend);
        // Returns the latest friend, which showFriend or a child screen's result may have replaced
        // since launch.
        setResult(96, intent);
        super.onBack(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 with result code 98 brings back an updated Friend; only the field is
        // replaced, and the views are not rebound here.
        if (requestCode == 99 && resultCode == 98) {
            friend = data.getParcelableExtra("FRIEND");
        }
    }

    @Override
    public void showFriend(Friend friend) {
        this.friend = friend;
        bindFriend(friend);
        // Puts the fetched name and portrait into RongIM's user cache so chat views show them;
        // Uri.parse needs a non-null portrait string.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.getId(), friend.getName(), Uri.parse(friend.getPortraitUri())));
    }
}
