/*
 * Lets the user pick contacts either to add to an existing group or to start a new one. The list
 * first shows friends stored in the local Friend table. The presenter then fetches acquaintances
 * from the server, and showAcquaintances rewrites both the table and the adapter. Picks live in
 * the static SelectionCache: the title's confirm button reads its count and hands the picks on,
 * and finish clears it. The screen registers with ImActivityHelper in initData and unregisters in
 * onDestroy, and showEmpty calls ImActivityHelper.finishAll.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.FriendDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.adapter.AddGroupMembersAdapter;
import com.solrolor.baonahao_school.ui.im.view.AcquaintancesView;
import com.solrolor.baonahao_school.ui.im.presenter.AcquaintancePresenter;
import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddGroupMembersActivity extends BaseActivity implements View.OnClickListener,
        AcquaintancesView {
    private ListView listView;
    private View headerView;
    private LinearLayout tipLayout;
    private TextView orgText;
    private AddGroupMembersAdapter adapter;
    /**
     * True when the picked people join the group named by groupId; false when they seed a new
     * group.
     */
    private boolean isAddMember;
    private FriendDao friendDao;
    private List<Friend> friends;
    private String groupId;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Opens the picker with no group id; with isAddMember true the confirm button then does
     * nothing, since joining needs a non-empty id.
     */
    public static void start(Activity activity, boolean isAddMember) {
        Intent intent = new Intent(activity, AddGroupMembersActivity.class);
        intent.putExtra("ISADDMEMBER", isAddMember);
        activity.startActivity(intent);
    }

    /**
     * Same as start, but passes the group id and starts for a result with request code 91, so the
     * caller's onActivityResult receives it.
     */
    public static void startForGroup(Activity activity, boolean isAddMember, String groupId) {
        Intent intent = new Intent(activity, AddGroupMembersActivity.class);
        intent.putExtra("ISADDMEMBER", isAddMember);
        intent.putExtra("GROUP_ID", groupId);
        activity.startActivityForResult(intent, 91);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initHeader();
        initData();
    }

    private void initHeader() {
        listView = (ListView) findViewById(R.id.lv_contacts);
        headerView = View.inflate(this, R.layout.item_contact_list_header, null);
        tipLayout = (LinearLayout) headerView.findViewById(R.id.ll_tip);
        RelativeLayout groupsLayout = (RelativeLayout) headerView.findViewById(R.id.re_groups);
        RelativeLayout organizationLayout = (RelativeLayout) headerView.findViewById(R.id.rl_organization);
        orgText = (TextView) headerView.findViewById(R.id.tv_organization);
        // Shows the merchant name when it has one; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(UserSession.getMerchant().getName())) {
            orgText.setText(UserSession.getMerchant().getName());
        }
        // The groups row is hidden here, so only the organization row reacts to clicks.
        groupsLayout.setVisibility(View.GONE);
        organizationLayout.setOnClickListener(this);
        listView.addHeaderView(headerView);

        // Starts with no data; initData supplies the stored friends.
        adapter = new AddGroupMembersAdapter(this, null);
        listView.setAdapter(adapter);
    }

    private void initData() {
        isAddMember = getIntent().getBooleanExtra("ISADDMEMBER", false);
        groupId = getIntent().getStringExtra("GROUP_ID");

        ImActivityHelper.addActivity(getHostActivity());

        // 获取数据库中的好友列表
        friendDao = DaoSessionHelper.getDaoSession().getFriendDao();
        // The local copy is shown at once, before the server answer arrives.
        friends = friendDao.loadAll();
        adapter.updateFriends(friends);
        ((AcquaintancePresenter) presenter).loadAcquaintances(UserSession.getMemberId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, since picks made on other screens change the shared count;
        // for example three picks show 确定(3人).
        showSelectedCount();
    }

    public void showSelectedCount() {
        titleBar.setRightText("确定("+SelectionCache.getSelectedCount()+"人)");
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        // With no picks only a toast appears. Otherwise, add mode with a group id makes the
        // presenter join the picks to that group, and create mode passes them to
        // CreateGroupActivity.
        if (SelectionCache.getSelectedCount() == 0) {
            ToastUtils.showToast("请先选择人员");
        } else {
            if (isAddMember) {
                if (!TextUtils.isEmpty(groupId)) {
                    ((AcquaintancePresenter) presenter).joinGroup(groupId, SelectionCache.selectedFriends);
                }
            } else {
                CreateGroupActivity.start(getHostActivity(), "新建群组", SelectionCache.selectedFriends);
            }
        }
    }

    protected AcquaintancePresenter createPresenter() {
        return new AcquaintancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_group_members;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_organization: {
                // Passes the shown organization name, the mode and the group id on, so the
                // organization picker works in the same mode.
                OrganizationSelectActivity.start(getHostActivity(), orgText.getText().toString(), isAddMember, groupId);
                break;
            }
        }
    }

    @Override
    public void showAcquaintances(MyAcquaintancesResponse response) {
        // A non-empty response replaces the shown list with new Friend objects and upserts each
        // one into the table; stored friends absent from the response stay in the table but are no
        // longer shown.
        if (response.result != null && response.result.size() > 0) {
            friends = new ArrayList<>();
            for (MyAcquaintancesResponse.ResultBean info : response.result) {
                Friend friend = new Friend(info.toUserId, info.toUserName, info.toUserAvatar, info.toUserRemarkName, "", info.user_type, info.merchant_id);
                friends.add(friend);
                friendDao.insertOrReplace(friend);
            }
            adapter.updateFriends(friends);
        } else {
            // A null or empty result wipes the stored friends and empties the shown list.
            friendDao.deleteAll();
            friends = new ArrayList<>();
            adapter.updateFriends(friends);
        }
    }

    @Override
    public void showEmpty() {
        // When the view is told there is nothing to show, it hands over to
        // ImActivityHelper.finishAll instead of showing an empty list.
        ImActivityHelper.finishAll();
    }

    @Override
    public void finish() {
        // Clears the shared picks and group users on every exit, so they do not carry into the
        // next picker.
        SelectionCache.clearFriends();
        SelectionCache.clearGroupUsers();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in initData.
        ImActivityHelper.removeActivity(getHostActivity());
    }
}
