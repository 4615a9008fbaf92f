/*
 * Shows a paged list of coupon audit entries for one activity id and audit status, and lets the
 * user reject or approve an entry after a confirmation dialog. The fragment is the view side of
 * CouponAuditPresenter. Pull-to-refresh, load-more and the empty page's retry all call into the
 * presenter, which reports back through showItems, showEmptyState, stopRefreshing and
 * stopLoadingMore. The status and activity id are put into the arguments by newInstance and read
 * back in onCreate, before onViewCreated builds the adapter with that status. After a successful
 * audit the presenter reloads the first page.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.homepage.adapter.CouponAuditAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.CouponAuditPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.CouponAuditView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 优惠券审核fragment
 */

public class CouponAuditFragment extends TitleBarFragment implements CouponAuditAdapter.OnCouponAuditActionListener, CouponAuditView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Set in onCreate from the "type" argument. It is passed to the adapter and returned to the
     * presenter through getAuditStatus.
     */
    AuditStatus status;
    /**
     * Holds the last result of getEmptyText and is overwritten on each call.
     */
    private String emptyText;
    CouponAuditAdapter adapter;
    /**
     * Kept as a field so the confirm callback can dismiss the dialog it belongs to. Each click
     * builds a new dialog and replaces the previous one here.
     */
    private ConfirmDialog rejectDialog;
    private ConfirmDialog approveDialog;
    /**
     * Activity id this fragment was created with, restored from the arguments in onCreate.
     */
    private String activityId;

    /**
     * getCode gives the string code for the status: "1" for JinXing and "2" for JieSu.
     */
    public enum AuditStatus {
        JinXing("1"),
        JieSu("2");
        String code;

        AuditStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Delegates to createCouponAuditPresenter so a subclass can supply its own
     * CouponAuditPresenter. Every use of presenter in this class casts it to that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createCouponAuditPresenter();
    }

    protected CouponAuditPresenter createCouponAuditPresenter() {
        return new CouponAuditPresenter();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the swipToLoadLayout, swipe_target and emptyPage ids, because
        // the view binder requires all three.
        return R.layout.fragment_home_work_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up before the refresh is posted. The refresh is posted to the
        // RecyclerView's queue, so it runs after this method returns. The null check covers views
        // that were unbound before the runnable ran.
        initAdapter();
        initSwipeLayout();
        initEmptyPage();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void initAdapter() {
        // Needs status from onCreate and an existing presenter. This fragment is passed as the
        // adapter's OnCouponAuditActionListener, whose callbacks are onFirstAction and
        // onSecondAction.
        adapter = new CouponAuditAdapter(getHostActivity(), status, (CouponAuditPresenter)presenter, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPage() {
        // Retry from the empty page calls refreshWithDialog, not refresh. After a network error
        // the swipe layout is hidden, so its own pull gesture is not available.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((CouponAuditPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeLayout() {
        // Load-more asks the presenter for the next page and refresh asks for the first page. Both
        // results come back through showItems, with refreshing telling which kind of page it is.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((CouponAuditPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((CouponAuditPresenter) presenter).refresh();
            }
        });
    }

    /**
     * The activity id and type both go into the arguments. Both are kept per fragment and
     * restored in onCreate.
     */
    public static CouponAuditFragment newInstance(AuditStatus type,String activityId) {
        // The activity id is stored under the key "title", and onCreate reads it from the same
        // key, so the two keys must stay in step.
        CouponAuditFragment fragment = new CouponAuditFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putString("title", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both status and activityId stay null.
        if (getArguments() != null) {
            status = (AuditStatus) getArguments().getSerializable("type");
            activityId = getArguments().getString("title");
        }
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        // Any exception from setLoadingMore is printed and swallowed, so a failed reset of the
        // load-more indicator does not end the fragment.
        try {
            swipeToLoadLayout.setLoadingMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        // The empty page is always made visible. A network error also hides the swipe layout,
        // while empty data keeps it and shows the text from getEmptyText. Any other EmptyType only
        // makes the page visible. In every case the adapter's items are cleared.
        emptyPage.setVisibility(View.VISIBLE);
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(type, getEmptyText());
                break;
        }
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showItems(List<GetCouponAuditResponse.ResultBean.DataBean> lectures, boolean refreshing) {
        // showContent undoes the visibility changes that showEmptyState made, before the new items
        // are set or appended.
        showContent();
        if (refreshing) { //刷新
            adapter.setItems(lectures);
        } else {
            adapter.addItems(lectures);
        }
    }

    @Override
    public AuditStatus getAuditStatus() {
        return status;
    }

    @Override
    public void onAuditFailure() {

    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    /**
     * Reloads through the presenter's reloadFirstPage rather than through the swipe layout's
     * refresh indicator.
     */
    @Override
    public void onAuditSuccess() {
        ((CouponAuditPresenter) presenter).reloadFirstPage();
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both statuses map to the same text. If neither case matches, the field keeps its previous
     * value.
     */
    private String getEmptyText() {
        switch (status) {
            case JinXing:
                emptyText = "暂无数据";
                break;
            case JieSu:
                emptyText = "暂无数据";
                break;
        }
        return emptyText;
    }

    @Override
    public void onFirstAction(final String couponId) { //点击驳回
        // Asks for confirmation of a reject. Confirm sends code "2" for couponId and dismisses the
        // dialog, and cancel only dismisses it. The back key and touches outside cannot close the
        // dialog, so one of the two buttons must be pressed.
        rejectDialog = new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity())
                .setLayoutId(R.layout.dialog_simple_dianpin)
                .setMessage("确定驳回操作吗？")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        //驳回
                        ((CouponAuditPresenter)presenter).auditCoupon(couponId,"2");
                        // couponId is captured by the listener, so each dialog audits the entry it
                        // was opened for.
                        rejectDialog.dismiss();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setBackCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        rejectDialog.show();
    }

    @Override
    public void onSecondAction(final String couponId) {
        // Same dialog as onFirstAction but for an approval: confirm sends code "1" to auditCoupon.
        approveDialog = new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity())
                .setLayoutId(R.layout.dialog_simple_dianpin)
                .setMessage("确定同意操作吗？")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        //同意
                        ((CouponAuditPresenter)presenter).auditCoupon(couponId,"1");
                        approveDialog.dismiss();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setBackCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        approveDialog.show();
    }
}
