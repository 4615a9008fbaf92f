/*
 * Shows a contact list for one category, with pull-to-refresh and load-more, and lets the user
 * phone a contact. The host context supplies search and filter values through FilterProvider,
 * which the ContactListView getters pass on. ContactListPresenter sends results back through
 * showItems, showEmptyState, stopRefreshing and stopLoadingMore. initViews builds the adapter and
 * listeners, then sets the refresh state after the view is posted. A call checks the CALL_PHONE
 * permission, shows a confirm dialog, notifies the host's CallStateCallback and then starts an
 * ACTION_CALL intent; the call popup also offers a dial-out through the presenter instead.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CrmSubAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactListPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactListView;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.CallPopupWindow;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;

import java.util.List;

/**
 * Contact list for one category filter. The host context must implement FilterProvider and
 * CallStateListener.CallStateCallback, or onAttach throws.
 */
public class CRMSubFragFragment extends TitleBarActivity implements ContactListView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Set only in onCreate. initAdapter passes the value current at that moment to the
     * CrmSubAdapter constructor, so onCreate must have run before initViews.
     */
    private String categoryFilter;


    /**
     * createPresenter delegates to newPresenter so a subclass can supply its own presenter. The
     * result must be a ContactListPresenter, because every presenter call below casts to that
     * type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The category filter is stored under "id" and read back in onCreate. getCategoryFilter and
     * the adapter use it, so it stays null when no arguments were set.
     */
    public static CRMSubFragFragment newInstance(String categoryFilter) {
        CRMSubFragFragment fragment = new CRMSubFragFragment();
        Bundle args = new Bundle();
        args.putString("id", categoryFilter);
        fragment.setArguments(args);
        return fragment;
    }

    protected ContactListPresenter newPresenter() {
        return new ContactListPresenter();
    }

    @Override
    public String getCategoryFilter() {
        return categoryFilter;
    }

    /**
     * Filter values the host must provide. ContactListView receives them through the getters
     * below, one method per value.
     */
    public interface FilterProvider {
        String getSearchKeyword();

        String getClassificationFilter();

        String getIntentionFilter();

        String getToStoreFilter();

        String getHearFilter();

        List<String> getLiablerIds();

        String getChannelFilter();

    }

    /**
     * Assigned in onAttach and cleared in onDetach. The getters use it without a null check, so
     * calling one while detached throws a NullPointerException.
     */
    private FilterProvider listener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof FilterProvider)) {
            throw new RuntimeException(context.toString()
                    + " 必须实现 OnSelectDefalut");
        }
        listener = (FilterProvider) context;
        if (!(context instanceof CallStateListener.CallStateCallback)) {
            throw new RuntimeException(context.toString()
                    + " 必须实现 AppCallPhoneListener.CallPhoneListener");
        }
        callPhoneListener = (CallStateListener.CallStateCallback) context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Each getter forwards to the FilterProvider method of the same name.
     */
    @Override
    public String getSearchKeyword() {
        return listener.getSearchKeyword();
    }

    @Override
    public String getClassificationFilter() {
        return listener.getClassificationFilter();
    }

    @Override
    public String getIntentionFilter() {
        return listener.getIntentionFilter();
    }

    @Override
    public String getToStoreFilter() {
        return listener.getToStoreFilter();
    }

    @Override
    public String getHearFilter() {
        return listener.getHearFilter();
    }

    @Override
    public List<String> getLiablerIds() {
        return listener.getLiablerIds();
    }

    @Override
    public String getChannelFilter() {
        return listener.getChannelFilter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crmsub_frag;
    }


    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }


    /**
     * NetworkError hides the swipe layout. INVISIBLE still keeps its layout space. The empty page
     * then shows its default look for that type. EmptyData leaves the swipe layout visible and
     * shows the fixed text from getEmptyText. Any other type only makes the empty page visible.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.INVISIBLE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithMessage(emptyType, getEmptyText());
                break;
        }

        // The adapter may not exist yet if this runs before initViews. When it does exist,
        // stale rows are cleared.
        if (null != adapter) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetContactListResponse.Result.Data> items, boolean refresh) {
        showContent();
        if (refresh) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }

    }

    /**
     * Undoes showEmptyState: the empty page is removed from layout and the swipe layout made
     * visible again.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Null until initAdapter runs from initViews.
     */
    CrmSubAdapter adapter;


    /**
     * Set in onAttach. It is told about each call before the dialer or toast appears.
     */
    CallStateListener.CallStateCallback callPhoneListener;

    /**
     * The adapter is built before the listeners that feed it. Posting to the recycler view delays
     * the initial refresh state until the message queue reaches it. The null check covers the
     * views being unbound before the runnable runs.
     */
    @Override
    protected void initViews() {
        initAdapter();

        initSwipeListeners();

        initEmptyListener();

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (null != swipeToLoadLayout) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }


    private void initAdapter() {
        // The adapter receives the host activity, the category filter and the presenter. This cast
        // fails if newPresenter was overridden to return some other type.
        adapter = new CrmSubAdapter(getHostActivity(), categoryFilter, (ContactListPresenter) presenter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyListener() {
        // The empty page's retry calls refreshWithDialog, not refresh. After a NetworkError the
        // swipe layout is invisible, so its own refresh indicator could not be seen.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ContactListPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ContactListPresenter) presenter).loadMore();
            }
        });


        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ContactListPresenter) presenter).refresh();
            }
        });
    }


    /**
     * Lets the host reload with its current filter values without a swipe gesture.
     */
    public void refresh() {
        ((ContactListPresenter) presenter).refresh();
    }

    private String emptyText;

    /**
     * Always returns the same fixed text and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂时没有内容";
        return emptyText;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryFilter = getArguments().getString("id");
        }
    }

    /**
     * The simple class name is logged at debug level and mapped through IdUtils.getPageId. The
     * result is used as the task on every CallPhonePojo this class builds.
     */
    public String getPageName() {
        String name = getClass().getSimpleName();
        LogUtils.debug(name);
        return IdUtils.getPageId(name);
    }

    /**
     * Without CALL_PHONE, the confirm dialog appears only after the permission is granted. With
     * it, the dialog appears at once. Either way the user must confirm before dialing.
     */
    public void callContact(final GetContactListResponse.Result.Data data) {
        if (!PermissionManager2.getInstance().hasPermission(getHostActivity(), Manifest.permission.CALL_PHONE)) {
            requestCallPermission(data);
        } else {
            showCallConfirmDialog(data);
        }
    }

    /**
     * Back and outside touches cannot close the dialog, so the user must pick cancel or confirm.
     * On confirm, the host is notified with the page, contact id, name, number and type "1" before
     * the ACTION_CALL intent starts. That intent dials directly and depends on the CALL_PHONE
     * permission that callContact checks.
     */
    private void showCallConfirmDialog(final GetContactListResponse.Result.Data data) {
        new ConfirmDialog.ConfirmDialogBuilder()
                .setContext(getHostActivity())
                .setLayoutId(R.layout.dialog_simple_dianpin)
                .setMessage("确定拨打电话？")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                        callPhoneListener.onCallStarted(new CallPhonePojo()
                                .setTask(getPageName())
                                .setCallIdTo(data.id)
                                .setCallNameTo(data.student_name)
                                .setCallNumberTo(data.phone)
                                .setCallType("1"));
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + data.phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setBackCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                .show();
    }

    /**
     * On denial only a toast naming the permission appears, and no dialog opens.
     */
    private void requestCallPermission(final GetContactListResponse.Result.Data data) {
        PermissionManager2.getInstance().requestPermission(CRMSubFragFragment.this,
                new String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                showCallConfirmDialog(data);
            }

            @Override
            public void onPermissionDenied(String permission) {
                showToast(permission + "没有权限，需要用户在设置中添加权限");
            }
        });
    }

    /**
     * Created on first use in showCallPopup and reused afterwards.
     */
    private CallPopupWindow popupWindow;

    @Override
    public void showApplyStates(List<GetApplyStateResponse.Result> states, final GetContactListResponse.Result.Data data) {
        String status = "1";
        for (GetApplyStateResponse.Result state : states) {
            if (state.name.equals("专线电话")) {
                status = state.statusX;
            }
        }
        // showCallPopup must come before setStatus and showCallNumber, because it creates
        // popupWindow on the first use.
        showCallPopup(getView(), data);
        popupWindow.setStatus(status);
        popupWindow.showCallNumber(data.student_name);
    }

    @Override
    public void showContactDetail(GetContactListResponse.Result.Data data) {
        callPhoneListener.onCallStarted(new CallPhonePojo()
                .setTask(getPageName())
                .setCallIdTo(data.id)
                .setCallNameTo(data.student_name));

        showToast("正在连接中……");
    }

    @Override
    public void showContactWithTag(final GetContactListResponse.Result.Data data, String msg) {
        new ConfirmDialog.ConfirmDialogBuilder()
                .setContext(getHostActivity())
                .setLayoutId(R.layout.dialog_simple_dianpin)
                .setMessage(msg)
                .setCancelText("取消")
                .setConfirmText("普通呼叫")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                        callContact(data);
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setBackCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                .show();
    }

    /**
     * The listener is replaced on each call so it captures this contact's data. onNormal takes the
     * phone-call path; onOnly passes the contact to the presenter's dialOut. The popup is anchored
     * at the bottom of the given view.
     */
    private void showCallPopup(View view, final GetContactListResponse.Result.Data data) {
        if (popupWindow == null) {
            popupWindow = new CallPopupWindow(getHostActivity());
        }

        popupWindow.setListener(new CallPopupWindow.CallListener() {
            @Override
            public void onNormal() {
                callContact(data);
            }

            @Override
            public void onOnly() {
                ((ContactListPresenter) presenter).dialOut(data);
            }
        });


        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
