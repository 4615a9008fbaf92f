/*
 * Shows and edits the settings of one group chat: a header with avatar, name, creation date,
 * member count, mute and pin switches, followed by the member list in a RecyclerView. The group
 * arrives in the intent, and if it lacks a creation date it is fetched through GroupPresenter.
 * showGroupDetail then resumes the same steps: it binds the header, reads the pin and mute state
 * from RongIM and requests the members, which showGroupMembers hands to the adapter. The fields
 * group, groupId and members are shared by the click handlers, which pass work to the presenter or
 * to other activities and read results back in onActivityResult.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.adapter.GroupMembersAdapter;
import com.solrolor.baonahao_school.ui.im.adapter.listener.ItemClickListener;
import com.solrolor.baonahao_school.ui.im.presenter.GroupPresenter;
import com.solrolor.baonahao_school.ui.im.view.GroupMembersView;
import com.solrolor.baonahao_school.ui.im.entity.TeacherDetailEntity;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.utils.ConversationSettings;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.widget.GroupMemberPopupWindow;
import com.solrolor.baonahao_school.ui.im.widget.SwitchButton;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the dissolve button, both switches and the member rows, and as the
 * GroupMembersView the presenter reports to.
 */
public class GroupSettingActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,ItemClickListener, GroupMembersView {


    /**
     * Group currently shown. It is replaced by showGroupDetail and by an edited group returned to
     * onActivityResult. The add-member, edit-name and member-popup handlers read it and assume it
     * is set.
     */
    private Groups group;
    /**
     * Id taken from the intent and used for the RongIM conversation lookups, switch writes and
     * dissolving; member loading after a fetch uses group.id instead.
     */
    private String groupId;
    private ImageView backButton;
    private RecyclerView membersList;
    private LinearLayout dissolveLayout;
    private Button dissolveButton;

    private GroupMembersAdapter membersAdapter;
    /**
     * True when the signed-in member id equals the group's creator_id; set in bindGroupInfo and
     * passed to each member popup.
     */
    private boolean isCreator;
    private View headerView;

    private ImageView avatarView;
    private TextView nameView;
    private TextView createdView;
    private TextView memberCountView;
    private SwitchButton notificationSwitch;
    private SwitchButton topSwitch;
    private LinearLayout addMemberLayout;
    /**
     * Latest member list from showGroupMembers; the add-member row does nothing until it is
     * non-empty.
     */
    private List<QueryGroupUserResponse.ResultBean> members;
    private GroupMemberPopupWindow memberPopup;

    private ConfirmDialog dissolveDialog;
    private LinearLayout editNameLayout;

    /**
     * Opens the screen with request code 999, passing the group under GROUPS and its id under
     * GROUP_ID. The group may be null or partial, in which case loadGroupData fetches it.
     */
    public static void start(Activity activity, Groups groups, String groupId){
        Intent intent = new Intent(activity,GroupSettingActivity.class);
        intent.putExtra("GROUPS",groups);
        intent.putExtra("GROUP_ID",groupId);
        activity.startActivityForResult(intent,999);
    }
    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.initStatusBar(getHostActivity());
        backButton = (ImageView) findViewById(R.id.iv_back);
        membersList = (RecyclerView) findViewById(R.id.rv_members);
        dissolveLayout = (LinearLayout) findViewById(R.id.ll_dissolve);
        dissolveButton = (Button) findViewById(R.id.btn_dissolve);
        dissolveButton.setOnClickListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        membersList.setLayoutManager(layoutManager);
        // The header is inflated without a parent and handed to the adapter, so its switches and
        // rows scroll together with the member list.
        headerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.header_group_setting,null);
        avatarView = (ImageView) headerView.findViewById(R.id.iv_avatar);
        nameView = (TextView) headerView.findViewById(R.id.tv_group_name);
        createdView = (TextView) headerView.findViewById(R.id.tv_group_created);
        memberCountView = (TextView) headerView.findViewById(R.id.tv_member_count);
        notificationSwitch = (SwitchButton) headerView.findViewById(R.id.sw_group_notification);
        topSwitch = (SwitchButton) headerView.findViewById(R.id.sw_group_top);

        addMemberLayout = (LinearLayout) headerView.findViewById(R.id.ll_add_member);
        editNameLayout = (LinearLayout) headerView.findViewById(R.id.ll_edit_name);

        notificationSwitch.setOnCheckedChangeListener(this);
        topSwitch.setOnCheckedChangeListener(this);
        addMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the picker closed until members have loaded, because the picker gets the
                // current members through SelectionCache.
                if (members == null || members.size() == 0) {
                    return;
                }
                // Stores the current members so AddGroupMembersActivity can see who is already in
                // the group.
                SelectionCache.setGroupUsers(members);
                AddGroupMembersActivity.startForGroup(getHostActivity(),true, group.id);
            }
        });

        editNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditGroupNameActivity.start(getHostActivity(),group.group_name,group);
            }
        });
        membersAdapter = new GroupMembersAdapter(getHostActivity());
        membersAdapter.setHeaderView(headerView);
        membersList.setHasFixedSize(true);
        membersList.setAdapter(membersAdapter);
        membersAdapter.setOnItemClickListener(this);
        // Runs last so every header view and the adapter exist before binding code or presenter
        // callbacks touch them.
        loadGroupData();
    }

    private void loadGroupData() {
        group = getIntent().getParcelableExtra("GROUPS");
        groupId = getIntent().getStringExtra("GROUP_ID");
        // An empty created field marks a partial group, so the full record is requested first.
        // Otherwise the intent copy is shown at once and only the members are requested.
        if (group == null || TextUtils.isEmpty(group.created)) {
            ((GroupPresenter) presenter).refreshGroup(groupId);
        }else{
            bindGroupInfo(group);
            loadConversationState();
            ((GroupPresenter) presenter).loadGroupUsers(groupId);
        }
    }

    /**
     * Reads the pin flag and notification status of the RongIM group conversation asynchronously
     * and mirrors them onto the switches; errors leave the switches as they are.
     */
    private void loadConversationState() {
        RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation>() {


            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    topSwitch.setChecked(conversation.isTop());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {


            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Only DO_NOT_DISTURB turns the mute switch on; any other status shows it off.
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    notificationSwitch.setChecked(true);
                }else{
                    notificationSwitch.setChecked(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * Fills the header from a group and works out which creator-only controls to show; a null
     * group leaves everything unchanged.
     */
    private void bindGroupInfo(Groups group) {
        if (group != null) {
            // The same bundled drawable serves as placeholder and error image, so a missing or
            // failing avatar URL shows the default group header.
            Glide.with(getHostActivity()).load(group.group_avatar).apply(new RequestOptions().placeholder(R.mipmap.irc_group_header_bg).error(R.mipmap.irc_group_header_bg)).into(avatarView);
            nameView.setText(group.group_name);
            // The creation date is shown after a fixed label, exactly as stored in the group.
            createdView.setText("创建于 " + group.created);

            // Comparing from the session side means a null creator_id yields false instead of
            // throwing.
            isCreator = UserSession.getMemberId().equals(group.creator_id);
            if (isCreator) {
                addMemberLayout.setVisibility(View.VISIBLE);
                notCreator = false;
            }else{
                addMemberLayout.setVisibility(View.GONE);
                notCreator = true;
            }
            // Dissolve and rename need creatorship plus either type "1" or is_enforce "3".
            // Example: a creator with type "1" sees add-member, dissolve and rename; a creator
            // with type "2" and is_enforce "0" sees only add-member; a non-creator sees none.
            // These two rows are only ever made visible, never hidden again.
            if (isCreator && ("1".equals(group.getType()) || "3".equals(group.is_enforce) )) {
                dissolveLayout.setVisibility(View.VISIBLE);
                editNameLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set when the presenter reveals the add-member row; read only by the log call in
     * showGroupMembers.
     */
    boolean isAddMemberShown = false;

    @Override
    public void showAddMember() {
        addMemberLayout.setVisibility(View.VISIBLE);
        isAddMemberShown = true;
    }
    /**
     * Inverse of isCreator, kept for the log call in showGroupMembers.
     */
    boolean notCreator = false;
    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_setting;
    }

    protected GroupPresenter providePresenter() {
        return new GroupPresenter();
    }

    @Override
    public void showGroupDetail(Groups groups) {
        this.group = groups;
        bindGroupInfo(group);
        loadConversationState();
        ((GroupPresenter) presenter).loadGroupUsers(group.id);
    }

    @Override
    public void showGroupMembers(List<QueryGroupUserResponse.ResultBean> members) {
        this.members = new ArrayList<>();
        this.members = members;
        memberCountView.setText(this.members.size()+"");
        LogUtils.log(notCreator,isCreator,isAddMemberShown);
        membersAdapter.setItems(this.members);

    }

    @Override
    public void onMembersEmpty() {
        setResult(501);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.sw_group_notification) {
            if (group != null) {
                ConversationSettings.setDoNotDisturb(getHostActivity(), Conversation.ConversationType.GROUP, groupId, isChecked);
            }

        } else if (id == R.id.sw_group_top) {
            if (group != null) {
                ConversationSettings.setTop(getHostActivity(), Conversation.ConversationType.GROUP, groupId, isChecked);
            }
        }

    }

    @Override
    public void onItemClick(View v, Object data, int position, int itemViewType) {
        final QueryGroupUserResponse.ResultBean member = (QueryGroupUserResponse.ResultBean) data;
        if (UserSession.getMemberId().equals(member.user_id)) {
            return;
        }
        memberPopup = new GroupMemberPopupWindow(getHostActivity());
        memberPopup.bind(member,isCreator,group.type);
        memberPopup.setListener(new GroupMemberPopupWindow.GroupMemberActionListener() {
            @Override
            public void onSend(String nickName) {
                Friend friend = new Friend(member);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FRIEND", friend);
                RongIM.getInstance().startConversation(getHostActivity(), Conversation.ConversationType.PRIVATE,
                        friend.getId(), friend.getName(), bundle);
            }

            @Override
            public void onCheckHomepage(String nickName) {
                // Only members with user_type "2" get a homepage. The page URL carries a
                // URL-encoded JSON TeacherDetailEntity as page_param, followed by the user
                // parameters from ImUserUtils.
                if ("2".equals(member.user_type)) {
                    String param = AppEnvironment.getCurrentConfig().getWebBaseUrl() + "view/IM/teacher.html?page_param=" + Uri.encode(new Gson().toJson(new TeacherDetailEntity(nickName,member.merchant_id))) + ImUserUtils.getUserParams(getHostActivity(),false);
                    TeacherHomePageActivity.start(getHostActivity(),param,true,member.merchant_id);
                }

            }

            // Asks the presenter to remove this member from the group by member id, passing the
            // nickname along.
            @Override
            public void onRemove(String nickName) {
                ((GroupPresenter) presenter).quitGroup(group.id,nickName, member.id);
            }
        });
        showMemberPopup(v);
    }

    /**
     * Anchors the popup at the bottom of the window that holds the tapped view.
     */
    private void showMemberPopup(View v) {
        if (memberPopup != null) {
            memberPopup.showAtLocation(v, Gravity.BOTTOM,0,0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dissolve) {
            if (dissolveDialog == null) {
                dissolveDialog = new ConfirmDialog.ConfirmDialogBuilder()
                        .setContext(getHostActivity())
                        .setMessage("是否解散该群组")
                        .setConfirmText("是")
                        .setCancelText("否")
                        .setListener(new ConfirmDialog.ConfirmDialogListener2() {
                            @Override
                            public void onRightClick(DialogInterface dialog) {
                                ((GroupPresenter) presenter).dissolveGroup(groupId);
                                dialog.dismiss();
                            }
                        })
                        .build();
            }
            dissolveDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result other than 88 for request 91, including a cancelled result with no data,
        // triggers a member reload.
        super.onActivityResult(requestCode, resultCode, data);
        // The updated group comes back with the result; otherwise reload the members
        if (requestCode == 91 && resultCode == 88) {
            // Only the name view is refreshed; the avatar, switches and creator controls keep
            // their earlier state.
            group = data.getParcelableExtra("GROUPS");
            nameView.setText(group.group_name);
        }else{
            ((GroupPresenter) presenter).loadGroupUsers(group.id);
        }
    }

}
