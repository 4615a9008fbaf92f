/*
 * Shows the user's reward records in a pull-to-refresh, load-more list, with a separate empty page
 * for no data or a network error. Pulling down, scrolling to the end and the empty page's retry
 * all call the presenter, which answers through showRewardRecords, showEmptyPage and
 * stopRefreshing. The adapter is made on the first delivery of records and reused after that, so
 * later results replace or extend its data.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.Predictor;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.DistributionSettlementResult;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.RewardRecordsPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.RewardRecordAdapter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.RewardRecordsView;
import com.solrolor.baonahao_school.widget.recycler.divider.DividerItemDecoration;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

/**
 * 奖励记录页
 */
public class RewardRecordsActivity extends BaseActivity<RewardRecordsView, RewardRecordsPresenter> implements RewardRecordsView {
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Null until the first showRewardRecords call, and the branches there and in clearAdapter
     * depend on that.
     */
    RewardRecordAdapter adapter;

    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected RewardRecordsPresenter createPresenter(){
        return new RewardRecordsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_records;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs before the posted refresh, so the layout manager and listeners are in place when
        // the refresh indicator starts.
        setupList();
        getWindow().getDecorView().post(new Runnable() {// 窗口布局完成后再开始刷新
            @Override
            public void run() {
                swipeLayout.setRefreshing(true);
            }
        });
    }

    private void setupList(){
        LinearLayoutManager layout = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipe_target.setLayoutManager(layout);
        swipe_target.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.light_gray_item_decoration));
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
    }

    @Override
    public void showRewardRecords(List<DistributionSettlementResult.RewardRecords.RewardRecord> records, boolean append) {
        // Each delivery starts by showing the list. Only the first delivery, which creates the
        // adapter, can switch back to the empty page. For example, a first result of zero records
        // hides the list, while a later empty result just empties the adapter and leaves the list
        // visible.
        emptyPage.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);

        if (adapter == null) {
            if (Predictor.isEmpty(records)) {
                emptyPage.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
            }
            // Built even for an empty first result, so later refresh and load-more calls have an
            // adapter to update.
            adapter = new RewardRecordAdapter(records);
        } else if (append){
            adapter.appendData(records);
        } else {
            adapter.setData(records);
        }
        // Attaches the adapter once; later calls only change its data.
        if (swipe_target.getAdapter() == null) {
            swipe_target.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType type) {
        // Drops any records already shown, so old rows do not remain in the list behind the empty
        // page.
        clearAdapter();
        switch (type) {
            case EmptyData:
                // Empty data keeps the swipe layout shown and a network error hides it. Any other
                // type leaves its visibility as it was.
                swipeLayout.setVisibility(View.VISIBLE);
                break;
            case NetworkError:
                swipeLayout.setVisibility(View.GONE);
                break;
        }
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(type);
    }

    public void clearAdapter() {
        // Does nothing before the first records arrive, because no adapter exists yet.
        if (adapter != null)
            adapter.setData(null);
    }

    @Override
    public void stopRefreshing() {
        // Clears both indicators, so one call ends whichever of refresh or load-more is running.
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }
}
