/*
 * Shows the contact list: a header with group-chat and organization entries, followed by friends
 * that are first read from the local FriendDao table and then replaced by the server list that
 * FriendPresenter returns through showAcquaintances. With SELECT_CARD set by newInstance, the
 * screen becomes a card picker: the title bar and group entry are hidden, long-press deletion is
 * off, and tapping a friend stores it in SelectionCache and closes the tracked activities.
 * Otherwise a tap opens a private RongIM conversation and a long press asks to remove the contact.
 * onAttach must create the presenter before onCreateView runs, because loadData calls it.
 */
package com.solrolor.baonahao_school.ui.im.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.FriendDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.common.activity.YaoQingActivity;
import com.solrolor.baonahao_school.ui.im.activity.AddGroupMembersActivity;
import com.solrolor.baonahao_school.ui.im.activity.GroupListActivity;
import com.solrolor.baonahao_school.ui.im.activity.OrganizationActivity;
import com.solrolor.baonahao_school.ui.im.adapter.FriendAdapter;
import com.solrolor.baonahao_school.ui.im.presenter.FriendPresenter;
import com.solrolor.baonahao_school.ui.im.response.MyAcquaintancesResponse;
import com.solrolor.baonahao_school.ui.im.view.AcquaintanceListView;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.im.ImContactsPopupWindow;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        AcquaintanceListView {
    private View headerView;        //头布局
    private TextView organizationText;
    private LinearLayout tipLayout;

    private View rootView;
    /**
     * Besides switching tap behaviour, this flag changes the filter passed to loadFriends: "2"
     * when picking a card and "" otherwise.
     */
    private boolean selectCard;                 //发送联系人功能

    private ConfirmDialog sendCardDialog;       //校验发送联系人对话框
    private ConfirmDialog deleteDialog;         //删除联系人对话框

    private ListView listView;
    private FriendAdapter adapter;
    private SwipeToLoadLayout swipeLayout;
    private TitleBar titleBar;


    private FriendPresenter presenter;

    /**
     * Kept as a field because showAcquaintances clears and refills this table with each server
     * response.
     */
    private FriendDao friendDao;
    /**
     * The list given to the adapter. Click handlers index into it with position - 1, so it must
     * always be the same list last passed to adapter.updateFriends.
     */
    private List<Friend> friends;

    /**
     * The flag travels in the arguments Bundle, so onCreate reads it back whenever the fragment is
     * created.
     */
    public static ContactsFragment newInstance(boolean selectCard) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("SELECT_CARD", selectCard);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectCard = getArguments().getBoolean("SELECT_CARD");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_address, container, false);
        // initViews must run before loadData, because loadData fills the adapter that initViews
        // creates.
        StatusBarUtils.fitStatusBar(getHostActivity(), rootView);
        initViews();
        loadData();
        return rootView;
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        // Only pull-to-refresh is used; the list is never paged.
        swipeLayout.setLoadMoreEnabled(false);

        titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
        titleBar.getLeftImg().setVisibility(View.GONE);
        titleBar.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a merchant id only a toast appears. The popup is built on the first tap
                // and reused afterwards.
                if (!TextUtils.isEmpty(UserSession.getMerchantId())) {
                    if (popupWindow == null) {
                        popupWindow = new ImContactsPopupWindow(getHostActivity(), new ImContactsPopupWindow.PopupListener() {
                            @Override
                            public void onInviteClick(View v) {  //继续邀请
                                YaoQingActivity.start(getHostActivity());
                            }

                            @Override
                            public void onGroupChatClick(View v) {  //发起群聊
                                AddGroupMembersActivity.start(getHostActivity(),false);
                            }
                        });
                    }
                    popupWindow.showAsDropDown(titleBar.getRightImg());
                } else {
                    ToastUtils.showToast("您尚未加入任何机构");
                }
            }
        });

        //创建HeaderView
        headerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_contact_list_header, null);
        final RelativeLayout groupLayout = (RelativeLayout) headerView.findViewById(R.id.re_groups);
        RelativeLayout teacherLayout = (RelativeLayout) headerView.findViewById(R.id.rl_organization);
        LinearLayout organizationLayout = (LinearLayout) headerView.findViewById(R.id.ll_organization);
        tipLayout = (LinearLayout) headerView.findViewById(R.id.ll_tip);
        organizationLayout.setVisibility(View.VISIBLE);
        organizationText = (TextView) headerView.findViewById(R.id.tv_organization);
        groupLayout.setOnClickListener(this);
        teacherLayout.setOnClickListener(this);
        // The header sits at list position 0, which is why the click and long-click handlers skip
        // position 0 and shift the rest by one.
        listView.addHeaderView(headerView);

        //发送名片时隐藏标题栏和群聊入口
        if (selectCard) {
            // While picking a card, only the friend rows and the organization entry stay
            // reachable.
            titleBar.setVisibility(View.GONE);
            groupLayout.setVisibility(View.GONE);
        }

        // Starts with no data; loadData supplies the cached rows right after.
        adapter = new FriendAdapter(getHostActivity(), null);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the server with the same filter as the first load, and the
                // result arrives in showAcquaintances.
                presenter.loadFriends(UserSession.getMemberId(), selectCard ? "2" : "");
            }
        });
    }

    private void loadData() {
        friendDao = DaoSessionHelper.getDaoSession().getFriendDao();
        // Cached rows are shown at once so the list is not empty while the server request runs.
        friends = friendDao.loadAll();
        adapter.updateFriends(friends);
        presenter.loadFriends(UserSession.getMemberId(), selectCard ? "2" : "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (organizationText != null) {
            // The label text set here is also passed to OrganizationActivity when the organization
            // entry is tapped.
            if (!SchoolNameUtils.getSchoolName().isEmpty()) {
                organizationText.setText("组织结构");
            } else {
                organizationText.setText("您尚未加入任何机构");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        presenter = new FriendPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showAcquaintances(MyAcquaintancesResponse response) {
        // Always replaces the list with a new one. With results, each is mapped to a Friend, and
        // the table is cleared and refilled in one transaction. With a null or empty result, the
        // table is cleared and the adapter shows an empty list.
        friends = new ArrayList<>();
        if(response.result != null && response.result.size() > 0){
            for (MyAcquaintancesResponse.ResultBean result : response.result) {
                Friend friend = new Friend(result.toUserId, "", result.toUserName, result.toUserAvatar, result.toUserRemarkName, "", "2",result.user_type,result.merchant_id);
                friends.add(friend);
            }
            friendDao.deleteAll();
            friendDao.insertInTx(friends);
            adapter.updateFriends(friends);
        }else{
            friendDao.deleteAll();
            adapter.updateFriends(friends);
        }
    }

    @Override
    public void showContact(String objectId, String displayName, String relationStatus) {
        // Only the first friend with a matching id is changed, and only its display name when the
        // status is "2" and the name is non-empty. The adapter is refreshed even when nothing
        // matched.
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                if (TextUtils.equals(objectId, friends.get(i).getId())) {
                    if ("2".equals(relationStatus)) {  //常用联系人
                        if (!TextUtils.isEmpty(displayName)) {
                            friends.get(i).setDisplayName(displayName);
                        }
                    } else if ("1".equals(relationStatus)) {
                    }
                    break;
                }
            }
            adapter.updateFriends(friends);
        }
    }


    @Override
    public void showLoading() {
        // Stops the pull-to-refresh indicator when the presenter calls this.
        swipeLayout.setRefreshing(false);
    }


    @Override
    public void onClick(View v) {
        // Both header entries need a merchant id and show the same toast without one.
        int vId = v.getId();
        switch (vId) {
            case R.id.re_groups:  //群聊
                if (!TextUtils.isEmpty(UserSession.getMerchantId())) {
                    GroupListActivity.start(getHostActivity());
                } else {
                    ToastUtils.showToast("您尚未加入任何机构");
                }
                break;

            case R.id.rl_organization:   //组织结构
                if (!TextUtils.isEmpty(UserSession.getMerchantId())) {
                    // Passes selectCard along so the organization screen can act as a card picker
                    // too.
                    OrganizationActivity.start(getHostActivity(), organizationText.getText().toString(), selectCard);
                } else {
                    ToastUtils.showToast("您尚未加入任何机构");
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //位置0是HeaderView
        if (position != 0) {
            // Position 3 maps to friends index 2, because the header takes position 0.
            final Friend friend = friends.get(position - 1);
            if (selectCard) {  //发送名片
                sendCardDialog = new ConfirmDialog.ConfirmDialogBuilder()
                        .setContext(getHostActivity())
                        .setMessage("是否发送此名片").setCancelText("否").setConfirmText("是")
                        .setListener(new ConfirmDialog.ConfirmDialogListener2() {
                            @Override
                            public void onRightClick(DialogInterface dialog) {
                                // The chosen friend is left in SelectionCache before finishAll
                                // closes the tracked activities, so the screen that receives the
                                // card can read it.
                                SelectionCache.currentFriend = friend;
                                ImActivityHelper.finishAll();
                                dialog.dismiss();
                            }
                        })
                        .build();
                sendCardDialog.show();
            } else {
                Bundle bundle = new Bundle();
                //传递Friend序列化对象，以免聊天界面再去取一次
                bundle.putParcelable("FRIEND", friend);
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                // The Friend travels in the Bundle so ChatFragment.initFragment can read "FRIEND"
                // from the extras instead of looking it up.
                RongIM.getInstance().startConversation(getHostActivity(), conversationType, friend.getId(), friend.getName(), bundle);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        if (!selectCard) {
            if (position != 0) {
                final Friend friend = friends.get(position - 1);
                deleteDialog = new ConfirmDialog.ConfirmDialogBuilder()
                        .setContext(getHostActivity())
                        .setMessage("是否删除该常用联系人")
                        .setConfirmText("是").setCancelText("否")
                        .setListener(new ConfirmDialog.ConfirmDialogListener2() {
                            @Override
                            public void onRightClick(DialogInterface dialog) {
                                // The friend is captured at the long press, so a later list
                                // refresh does not change which friend is unlinked.
                                presenter.updateFriendRelation(UserSession.getMemberId(), friend.getId(), "1");
                                dialog.dismiss();
                            }
                        })
                        .build();
                deleteDialog.show();
            }
        }
        return true;
    }


    //根据可见性显示或隐藏根布局
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() != null) {
            // Hiding the root view when the page is not visible keeps it from drawing while
            // another page is shown.
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Stays null until the title bar's right image is first tapped with a merchant id present.
     */
    ImContactsPopupWindow popupWindow = null;


    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Toasts and loading requests from the presenter are ignored by this screen because these
     * callbacks are empty.
     */
    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showLoadingMessage(String error) {

    }

    @Override
    public void showLoadingMessage(int resId) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

}
