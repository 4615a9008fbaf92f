/*
 * Lists the current member's groups and opens a group chat when one is tapped. initViews sets up a
 * vertical list and calls loadGroupList on GroupListPresenter with the member id. onResume calls
 * loadLocalGroups on every resume, and the lists reach the screen through showGroups. A non-empty
 * list replaces the whole local Groups table and fills the adapter, while a null or empty one
 * shows the empty page instead.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao.school.dao.GroupsDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.adapter.GroupListAdapter;
import com.solrolor.baonahao_school.ui.im.adapter.listener.ItemClickListener;
import com.solrolor.baonahao_school.ui.im.presenter.GroupListPresenter;
import com.solrolor.baonahao_school.ui.im.view.GroupListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupListActivity extends BaseActivity implements ItemClickListener, GroupListView {
    private RecyclerView groupsRecycler;
    private EmptyPageLayout emptyPage;
    private GroupListAdapter groupsAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GroupListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        groupsRecycler = (RecyclerView) findViewById(R.id.rv_groups);
        emptyPage = (EmptyPageLayout) findViewById(R.id.emptyPage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), OrientationHelper.VERTICAL, false);
        groupsRecycler.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to its items do not change the list's own size.
        groupsRecycler.setHasFixedSize(true);
        groupsAdapter = new GroupListAdapter(getHostActivity());
        groupsRecycler.setAdapter(groupsAdapter);
        groupsAdapter.setOnItemClickListener(this);
        ((GroupListPresenter) presenter).loadGroupList(UserSession.getMemberId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((GroupListPresenter) presenter).loadLocalGroups();
    }

    protected GroupListPresenter newPresenter() {
        return new GroupListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    public void showGroups(List<Groups> groups) {
        // Null and empty lists are treated alike, and in that case the stored table is left
        // untouched.
        if (groups != null && groups.size() > 0) {
            GroupsDao groupsDao = DaoSessionHelper.getDaoSession().getGroupsDao();
            // The table is cleared first so that groups missing from the new list are dropped;
            // insertOrReplace then stores each one by its key.
            groupsDao.deleteAll();
            for (Groups groups1 : groups) {
                groupsDao.insertOrReplace(groups1);
            }
            groupsRecycler.setVisibility(View.VISIBLE);
            emptyPage.setVisibility(View.GONE);
            groupsAdapter.setItems(groups);
        } else {
            groupsRecycler.setVisibility(View.GONE);
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.show(EmptyPageLayout.EmptyType.EmptyData, "暂无群组");
        }
    }

    @Override
    public void onItemClick(View v, Object item, int position, int viewType) {
        Groups groups = (Groups) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("GROUPS", groups);
        // Opens the GROUP conversation with the group's id and name, carrying the record under
        // GROUPS, the same way CreateGroupActivity does after creating a group.
        RongIM.getInstance().startConversation(getHostActivity(), Conversation.ConversationType.GROUP, groups.id, groups.group_name, bundle);
    }
}
