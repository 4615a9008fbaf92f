/*
 * Shows the member's withdrawal records in a pull-to-refresh, load-more list headed by the total
 * withdrawn successfully. The swipe layout and the empty page drive WithDrawRecordsPresenter:
 * pulling down and the empty page's retry call reload, and reaching the bottom calls loadNextPage.
 * initViews posts the first refresh. Results come back through renderRecords, which replaces or
 * extends the list, and through setEmptyState, which clears the list and shows the network-error
 * or no-data page.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.WithDrawRecordAdapter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.WithDrawRecordsPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.WithDrawRecordsView;
import com.solrolor.baonahao_school.utils.WalletHeaderHelper;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.baonahao_school.widget.recycler.divider.DividerItemDecoration;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class WithDrawRecordsActivity extends BaseActivity implements WithDrawRecordsView {


    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;

    WithDrawRecordAdapter adapter;
    private WrapperAdapter wrapperAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected WithDrawRecordsPresenter newPresenter() {
        return new WithDrawRecordsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_records;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initList();

        // Posting to the decor view runs the first refresh on a later turn of the main loop, after
        // initViews and the rest of the current setup have finished.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((WithDrawRecordsPresenter) presenter).refresh();
            }
        });
        titleBar.setTitle("提现记录");
    }

    private void initList() {
        final LinearLayoutManager lm = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipe_target.setLayoutManager(lm);
        swipe_target.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.light_gray_item_decoration));
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((WithDrawRecordsPresenter) presenter).loadNextPage();
            }
        });

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((WithDrawRecordsPresenter) presenter).reload();
            }
        });

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((WithDrawRecordsPresenter) presenter).reload();
            }
        });
    }

    @Override
    public void renderRecords(List<WithDrawRecordsResponse.WithDrawRecordsResult.WithDrawRecord> records, final String withDrawSuccessAmount, boolean clearAll) {
        showContent();
        // The first result builds the adapter, wraps it in WrapperAdapter and adds the header with
        // the total. clearAll has no effect on this call.
        if (adapter == null) {
            adapter = new WithDrawRecordAdapter(records);
            wrapperAdapter = new WrapperAdapter(adapter);
            swipe_target.setAdapter(wrapperAdapter);
            WalletHeaderHelper.addWalletHeader(swipe_target, withDrawSuccessAmount, "提现成功总金额（元）");
        } else {
            // clearAll true replaces the rows and updates the header total. false appends a
            // further page and leaves the total as it was.
            if (clearAll) {
                adapter.setData(records);
                WalletHeaderHelper.setAmountText(withDrawSuccessAmount);
            } else {
                adapter.addData(records);
            }
        }

        if (swipe_target.getAdapter() == null) {
            swipe_target.setAdapter(adapter);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyState(EmptyPageLayout.EmptyType type) {
        // Rows are cleared in every case, so no earlier records stay behind the empty page.
        clearRecords();
        switch (type) {
            // A network error hides the swipe layout, while no-data keeps it visible with a tip.
            // The empty page is made visible for both cases and for any other type.
            case NetworkError:
                swipeLayout.setVisibility(View.GONE);
                emptyPage.setEmptyType(type);
                break;
            case EmptyData:
                swipeLayout.setVisibility(View.VISIBLE);
                emptyPage.showEmptyTip(type, "暂无提现记录明细");
                break;
            default:
                break;
        }

        emptyPage.setVisibility(View.VISIBLE);
    }

    private void clearRecords() {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Ends both the pull-to-refresh and the load-more spinners.
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }
}
