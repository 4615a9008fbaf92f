/*
 * Presents records in pages beneath a total-amount header, with a ClueRewardPresenter fetching
 * them. initViews connects swipe-up, pull-down and the empty page's retry to the presenter, then
 * asks for the first page; results come back through renderRecords, setEmptyState, showLoading and
 * stopLoadingMore. The first batch creates the adapter and header once; every later batch swaps or
 * extends the adapter's data.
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
import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.ClueRewardRecordAdapter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.ClueRewardPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.ClueRewardRecordsView;
import com.solrolor.baonahao_school.utils.WalletHeaderHelper;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class ClueRewardRecordsActivity extends BaseActivity implements ClueRewardRecordsView {

    /**
     * Package-private so the ViewBinder can write them directly.
     */
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target) RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;

    private ClueRewardRecordAdapter adapter;
    /**
     * Assigned once, on the first render, and set as the RecyclerView's adapter around the record
     * adapter.
     */
    private WrapperAdapter headerAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so that even an override still returns a ClueRewardPresenter. Every
        // cast of presenter below depends on that type.
        return newPresenter();
    }

    // Creates the presenter for this screen.
    protected ClueRewardPresenter newPresenter() {
        return new ClueRewardPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as the other two record screens, so it must carry all three bound ids.
        return R.layout.activity_wallet_records;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupListeners();
        // Listeners and layout manager are ready before the first request, so a reply can render
        // and gestures reach the presenter; only here is true passed.
        setupRecyclerView();
        ((ClueRewardPresenter) presenter).refresh(true);
    }

    private void setupListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ClueRewardPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ClueRewardPresenter) presenter).refresh(false);
            }
        });
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ClueRewardPresenter) presenter).refresh(false);
            }
        });
        titleBar.setTitle("线索奖金");
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void renderRecords(List<GetClueRewardRecordsResponse.ClueRewardRecordsResult.ClueReward> records, String money, boolean isRefresh) {
        showContent();
        // Example: a first batch of 8 creates adapter and header; 8 more with isRefresh false
        // total 16 rows, amount unchanged; 4 with isRefresh true leave 4 rows and set the new
        // amount. This first branch ignores isRefresh.
        if (adapter == null) {
            adapter = new ClueRewardRecordAdapter(records);
            headerAdapter = new WrapperAdapter(adapter);
            recyclerView.setAdapter(headerAdapter);
            WalletHeaderHelper.addWalletHeader(recyclerView, money, "收入总金额（元）");
        } else if (isRefresh) {
            adapter.setData(records);
            WalletHeaderHelper.setAmountText(money);
        } else {
            // The money argument is unused when appending, so the header amount changes only on
            // refresh.
            adapter.addData(records);
        }
    }

    @Override
    public void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyState(EmptyPageLayout.EmptyType state) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError alone hides the swipe layout; EmptyData only sets its message, and other
        // states change nothing beyond showing the empty page.
        switch (state) {
            case NetworkError:
                emptyPage.setEmptyType(state);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyMessage(state, "暂无线索奖金明细");
                break;
            default:
                break;
        }
        // Keeping the emptied adapter means the next render skips the branch that adds the header.
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        // Ends the swipe-up loading indicator.
        swipeToLoadLayout.setLoadingMore(false);
    }
}
