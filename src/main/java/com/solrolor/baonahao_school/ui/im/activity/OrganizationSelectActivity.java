/*
 * Lets the user pick people from the organization tree, either to create a new group or to add
 * them to an existing one. Each tree level is a separate instance of this activity. The selection
 * lives in SelectionCache so it survives moving between levels, and onResume and each toggle
 * refresh the confirm count in the title bar. The confirm button either asks JoinGroupPresenter to
 * add the selection to groupId or opens CreateGroupActivity with it, and onRefresh closes every
 * instance registered with ImActivityHelper.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.adapter.OrganizationSelectAdapter;
import com.solrolor.baonahao_school.ui.im.adapter.listener.ItemClickListener;
import com.solrolor.baonahao_school.ui.im.presenter.JoinGroupPresenter;
import com.solrolor.baonahao_school.ui.im.view.OrganizationView;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganizationSelectActivity extends BaseActivity implements ItemClickListener, OrganizationView {

    private OrganizationSelectAdapter adapter;

    private RecyclerView membersList;

    private boolean needsFetch;

    private OrganizationResponse.ResultBean.DataBean organization;
    private String title;
    /**
     * Chooses between adding people to groupId and creating a new group; forwarded to every deeper
     * level together with groupId.
     */
    private boolean isAddMember;
    /**
     * Level currently shown, used to find the member entry on each toggle. It is null until the
     * level is given or fetched, and taps on people are ignored while it is null.
     */
    private OrganizationInfo organizationInfo;
    private String groupId;

    /**
     * Opens the starting level without an organization, so initData fetches it.
     */
    public static void start(Activity activity,String title,boolean isAddMember,String groupId){
        Intent intent = new Intent(activity,OrganizationSelectActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("ISADDMEMBER",isAddMember);
        intent.putExtra("GROUP_ID",groupId);
        activity.startActivity(intent);
    }
    /**
     * Opens one tree level for an organization already in hand, carrying the mode and group id
     * forward.
     */
    public static void start(Activity activity,String title,OrganizationResponse.ResultBean.DataBean organization,boolean isAddMember,String groupId){
        Intent intent = new Intent(activity,OrganizationSelectActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("ORGANIZATION",organization);
        intent.putExtra("ISADDMEMBER",isAddMember);
        intent.putExtra("GROUP_ID",groupId);
        activity.startActivity(intent);
    }
    @Override
    protected void initViews() {
        super.initViews();
        membersList = (RecyclerView) findViewById(R.id.rv_organization);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        membersList.setLayoutManager(layoutManager);
        adapter = new OrganizationSelectAdapter(getHostActivity());
        membersList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, only a toast is shown. In add mode an empty groupId makes
                // the tap do nothing.
                if (SelectionCache.getSelectedCount() == 0) {
                    ToastUtils.showToast("请先选择人员");
                }else{
                    if (isAddMember) {
                        if (!TextUtils.isEmpty(groupId)) {
                            ((JoinGroupPresenter) presenter).joinGroup(groupId,SelectionCache.selectedFriends);
                        }
                    }else{
                        CreateGroupActivity.start(getHostActivity(),"新建群组",SelectionCache.selectedFriends);
                    }
                }

            }
        });
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        isAddMember = intent.getBooleanExtra("ISADDMEMBER", false);
        organization = intent.getParcelableExtra("ORGANIZATION");
        groupId = intent.getStringExtra("GROUP_ID");
        // Registers this instance so onRefresh can close the whole selection stack.
        ImActivityHelper.addActivity(getHostActivity());
        // With no organization in the intent, the level is requested with an empty string and
        // arrives in showOrganization. Otherwise it is wrapped and kept in organizationInfo so
        // toggles work at once.
        if (organization == null) {
            needsFetch = true;
            ((JoinGroupPresenter) presenter).loadOrganization("");
        }else{
            needsFetch = false;
            List<OrganizationInfo> list = new ArrayList<>();
            organizationInfo = new OrganizationInfo(organization);
            list.add(organizationInfo);
            adapter.setItems(list);
        }
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.setRightText("确定("+SelectionCache.getSelectedCount()+"人)");
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    protected JoinGroupPresenter providePresenter() {
        return new JoinGroupPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_select;
    }


    @Override
    public void showOrganization(OrganizationInfo info) {
        List<OrganizationInfo> list = new ArrayList<>();
        this.organizationInfo = info;
        list.add(organizationInfo);
        adapter.setItems(list);
    }

    @Override
    public void onRefresh() {
        ImActivityHelper.finishAll();
    }

    @Override
    public void onItemClick(View v, Object data, int position, int itemViewType) {
        if (itemViewType == 0) {
            OrganizationResponse.ResultBean.DataBean organization = (OrganizationResponse.ResultBean.DataBean) data;
            start(OrganizationSelectActivity.this, organization.name, organization,isAddMember,groupId);
        }else if(itemViewType == 1){
            Friend friend = (Friend) data;
            if (organizationInfo != null) {
                // Toggle the selection of the matching member
                for (int i = 0; i < organizationInfo.getUser_info().size(); i++) {
                    // The clicked Friend's isSelect value decides the direction, but the entry
                    // from organizationInfo is what gets added or removed. Only the first id match
                    // is toggled.
                    if (friend.getId().equals(organizationInfo.getUser_info().get(i).getId())) {
                        if ("1".equals(friend.getIsSelect())) {
                            SelectionCache.removeFriend(organizationInfo.getUser_info().get(i));
                        }else{
                            SelectionCache.addFriend(organizationInfo.getUser_info().get(i));
                        }
                        break;
                    }
                }
                // The same level is resubmitted so the adapter rebinds its rows after the change.
                // Example: with 2 selected, tapping an unselected person adds them, and the title
                // then shows whatever getSelectedCount now returns.
                List<OrganizationInfo> list = new ArrayList<>();
                list.add(organizationInfo);
                adapter.setItems(list);
                titleBar.setRightText("确定("+SelectionCache.getSelectedCount()+"人)");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this instance so finishAll no longer reaches it after it is destroyed.
        ImActivityHelper.removeActivity(getHostActivity());
    }

}
