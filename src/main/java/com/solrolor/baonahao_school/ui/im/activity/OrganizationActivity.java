/*
 * Browses an organization tree one level per activity instance. The starting level is loaded
 * through OrganizationPresenter, and each deeper level is a new instance started with the tapped
 * sub-organization. Tapping a person either opens a private RongIM chat or, in card-selection
 * mode, asks for confirmation, stores that person in SelectionCache.currentFriend and closes every
 * instance registered with ImActivityHelper. Each instance registers itself in initData and
 * unregisters in onDestroy, which is what lets finishAll close the whole stack at once.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.adapter.OrganizationAdapter;
import com.solrolor.baonahao_school.ui.im.adapter.listener.ItemClickListener;
import com.solrolor.baonahao_school.ui.im.presenter.OrganizationPresenter;
import com.solrolor.baonahao_school.ui.im.view.OrganizationInfoView;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class OrganizationActivity extends BaseActivity implements ItemClickListener, OrganizationInfoView {

    private OrganizationAdapter adapter;

    private RecyclerView membersList;

    /**
     * True when this instance asked the presenter for its level rather than receiving an
     * organization in the intent.
     */
    private boolean needsFetch = true;

    private OrganizationResponse.ResultBean.DataBean organization;
    private String title;
    /**
     * Card-selection mode, passed unchanged to every deeper level.
     */
    private boolean selectCard;
    private ConfirmDialog confirmDialog;
    /**
     * Friend awaiting confirmation. It is kept in a field because the dialog listener is built
     * once and reads it on confirm, so it always sends the most recently tapped friend.
     */
    private Friend selectedFriend;

    /**
     * Opens the starting level without an organization, so initData fetches it.
     */
    public static void start(Activity activity,String title,boolean selectCard){
        Intent intent = new Intent(activity,OrganizationActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("SELECT_CARD",selectCard);
        activity.startActivity(intent);
    }
    /**
     * Opens one tree level for an organization already in hand, so no request is made.
     */
    public static void start(Activity activity,String title,OrganizationResponse.ResultBean.DataBean organization,boolean selectCard){
        Intent intent = new Intent(activity,OrganizationActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("ORGANIZATION",organization);
        intent.putExtra("SELECT_CARD",selectCard);
        activity.startActivity(intent);

    }
    @Override
    protected void initViews() {
        super.initViews();
        initAdapter();
        initData();
    }

    private void initAdapter() {
        membersList = (RecyclerView) findViewById(R.id.rv_organization);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        membersList.setLayoutManager(layoutManager);
        adapter = new OrganizationAdapter(getHostActivity());
        membersList.setHasFixedSize(true);
        membersList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        organization = intent.getParcelableExtra("ORGANIZATION");
        selectCard = intent.getBooleanExtra("SELECT_CARD",false);
        ImActivityHelper.addActivity(this);

        // With no organization in the intent, the level is requested by calling loadOrganization
        // with an empty string and arrives in showOrganizationInfo. Otherwise the given
        // organization is wrapped and shown at once.
        if (organization == null) {
            needsFetch = true;
            ((OrganizationPresenter) presenter).loadOrganization("");
        }else{
            needsFetch = false;
            List<OrganizationInfo> list = new ArrayList<>();
            list.add(new OrganizationInfo(organization));
            adapter.setItems(list);
        }
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }



    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    protected OrganizationPresenter providePresenter() {
        return new OrganizationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization;
    }


    @Override
    public void showOrganizationInfo(OrganizationInfo info) {
        List<OrganizationInfo> list = new ArrayList<>();
        list.add(info);
        adapter.setItems(list);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onItemClick(View v, Object data, int position, int itemViewType) {
        if (itemViewType == 0) {
            OrganizationResponse.ResultBean.DataBean organization = (OrganizationResponse.ResultBean.DataBean) data;
            start(OrganizationActivity.this, organization.name, organization,selectCard);
        }else if(itemViewType == 1){
            final Friend friend = (Friend) data;
            if (selectCard) {
                selectedFriend = friend;
                if (confirmDialog == null) {
                    // Built lazily on the first card tap and reused afterwards.
                    confirmDialog = new ConfirmDialog.ConfirmDialogBuilder()
                            .setContext(getHostActivity())
                            .setMessage("是否发送此名片")
                            .setCancelText("否")
                            .setConfirmText("是")
                            .setListener(new ConfirmDialog.ConfirmDialogListener2() {
                                @Override
                                public void onRightClick(DialogInterface dialog) {
                                    // Confirming places the friend where the chosen card is read,
                                    // then closes every registered organization screen.
                                    SelectionCache.currentFriend = selectedFriend;
                                    ImActivityHelper.finishAll();
                                    dialog.dismiss();

                                }
                            })
                            .build();
                }
                confirmDialog.show();
            }else{
                // No chat is started with the signed-in user.
                if (!UserSession.getMemberId().equals(((Friend) data).getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("FRIEND", (Friend) data);
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, ((Friend) data).getId(), ((Friend) data).getName(), bundle);
                }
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
