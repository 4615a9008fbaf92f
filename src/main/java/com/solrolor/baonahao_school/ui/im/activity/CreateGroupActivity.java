/*
 * Shows a pre-chosen list of friends in a three-column grid and lets the user name a new group
 * chat made from them. The static start method packs a title and the friend list into the intent,
 * and initViews binds the views and then reads those extras back to fill the adapter. Tapping the
 * title bar's right text checks the name and the list and hands both to CreateGroupPresenter,
 * which reports back through showGroup. The activity is added to ImActivityHelper during setup and
 * removed in onDestroy, and showGroup calls finishAll on that helper after opening the new group's
 * conversation.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.adapter.CreateGroupMembersAdapter;
import com.solrolor.baonahao_school.ui.im.view.GroupView;
import com.solrolor.baonahao_school.ui.im.presenter.CreateGroupPresenter;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends BaseActivity implements GroupView {
    private RecyclerView membersRecycler;
    private TextView selectCountView;
    private EditText groupNameEdit;
    private CreateGroupMembersAdapter membersAdapter;
    /**
     * Member list read from the FRIEND_LIST extra; the create click refuses to proceed while it is
     * null.
     */
    private List<Friend> friends;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The keys TITLE and FRIEND_LIST must match those read in initData. The raw cast requires the
     * caller's list to really be an ArrayList, otherwise a ClassCastException is thrown here.
     */
    public static void start(Activity activity, String title, List<Friend> friendList) {
        Intent intent = new Intent(activity, CreateGroupActivity.class);
        intent.putExtra("TITLE", title);
        intent.putParcelableArrayListExtra("FRIEND_LIST", (ArrayList) friendList);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Views must be bound before initData, which writes into selectCountView, titleBar and the
        // recycler.
        bindViews();
        initData();
    }

    private void bindViews() {
        groupNameEdit = (EditText) findViewById(R.id.et_group_name);
        selectCountView = (TextView) findViewById(R.id.tv_select_count);
        membersRecycler = (RecyclerView) findViewById(R.id.rv_members);
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is rejected with a toast asking for a group name; the text is not
                // trimmed before this check or before sending.
                if (TextUtils.isEmpty(groupNameEdit.getText().toString())) {
                    ToastUtils.showToast("请输入群组名称");
                } else if (friends == null) {
                    ToastUtils.showToast("群组成员不能为空");
                } else {
                    ((CreateGroupPresenter) presenter).createGroup(groupNameEdit.getText().toString(), friends);
                }
            }
        });
    }

    private void initData() {
        // Registers the host with ImActivityHelper so finishAll in showGroup can reach it;
        // onDestroy removes it again.
        ImActivityHelper.addActivity(getHostActivity());
        friends = getIntent().getParcelableArrayListExtra("FRIEND_LIST");
        String title = getIntent().getStringExtra("TITLE");
        // A missing or empty TITLE falls back to the default create-group caption.
        title = TextUtils.isEmpty(title) ? "创建群组" : title;
        titleBar.setTitle(title);
        // The label shows the size of the passed list, so three friends give "群组成员：3".
        selectCountView.setText("群组成员：" + friends.size());
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 3);
        membersRecycler.setLayoutManager(layoutManager);
        membersAdapter = new CreateGroupMembersAdapter(getHostActivity());
        membersRecycler.setAdapter(membersAdapter);
        membersAdapter.setItems(friends);
    }

    /**
     * Returned by createPresenter, and the click handler casts presenter back to
     * CreateGroupPresenter, so an override must return that type or a subclass.
     */
    protected CreateGroupPresenter newPresenter() {
        return new CreateGroupPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    public void showGroup(Groups groups) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("GROUPS", groups);
        // Opens the GROUP conversation keyed by the new group's id and name, carrying the Groups
        // record in the bundle under GROUPS, before finishAll runs.
        RongIM.getInstance().startConversation(getHostActivity(), Conversation.ConversationType.GROUP, groups.id, groups.group_name, bundle);
        ImActivityHelper.finishAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImActivityHelper.removeActivity(getHostActivity());
    }
}
