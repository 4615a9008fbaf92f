/*
 * Shows a paged list of course reward records below a header that holds the total amount.
 * initViews wires pull-down refresh, load-more and the empty page's retry to
 * CourseRewardPresenter, gives the list a vertical layout manager and then requests the first
 * page. The presenter answers through renderRecords, setEmptyState and hideLoadingMore. The
 * adapter is created on the first render and reused after that, so whether it exists yet decides
 * which render path runs.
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
import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.CourseRewardRecordAdapter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.CourseRewardPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.CourseRewardRecordsView;
import com.solrolor.baonahao_school.utils.WalletHeaderHelper;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class CourseRewardRecordsActivity extends BaseActivity implements CourseRewardRecordsView {


    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * Null until the first renderRecords call. After that it stays set, including after
     * setEmptyState clears its rows.
     */
    private CourseRewardRecordAdapter adapter;

    private WrapperAdapter wrapperAdapter;

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected CourseRewardPresenter createPresenter() {
        return new CourseRewardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_records;
    }


    /**
     * Listeners and the layout manager are set before refresh(true) so that the first result
     * renders into a list that is already configured.
     */
    @Override
    protected void initViews() {
        super.initViews();
        bindListeners();
        initRecyclerView();
        ((CourseRewardPresenter) presenter).refresh(true);
    }


    /**
     * Pull-down refresh and the empty page's retry both call refresh(false), and reaching the
     * bottom calls loadMore. Each cast relies on createPresenter having returned a
     * CourseRewardPresenter.
     */
    private void bindListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((CourseRewardPresenter) presenter).loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((CourseRewardPresenter) presenter).refresh(false);
            }
        });

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((CourseRewardPresenter) presenter).refresh(false);
            }
        });

        titleBar.setTitle("报班奖金");
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }


    /**
     * On the first call this builds the adapter, wraps it, attaches it and adds the header with
     * totalAmount once. On later calls isRefresh replaces the rows and updates only the header's
     * amount text; otherwise the rows are appended and the header is left alone. For example, a
     * first page of 10 followed by a next page of 10 leaves 20 rows.
     */
    @Override
    public void renderRecords(List<GetCourseRewardRecordsResponse.CourseRewardRecordsResult.CourseReward> records, String totalAmount, boolean isRefresh) {
        showContent();
        if (adapter == null) {
            adapter = new CourseRewardRecordAdapter(records);
            wrapperAdapter = new WrapperAdapter(adapter);
            recyclerView.setAdapter(wrapperAdapter);
            WalletHeaderHelper.addWalletHeader(recyclerView, totalAmount, "收入总金额（元）");
        } else {
            if (isRefresh) {
                adapter.setData(records);
                WalletHeaderHelper.setAmountText(totalAmount);
            } else {
                adapter.addData(records);
            }
        }
    }

    @Override
    public void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * NetworkError hides the swipe layout. EmptyData shows the course reward message and leaves
     * the swipe layout's visibility as it was. Any other value only makes the empty page visible
     * before the rows are cleared.
     */
    @Override
    public void setEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyType(emptyType, "暂无报班奖金明细");
                break;
        }
        // The adapter instance is kept, so the next renderRecords takes the reuse branch instead
        // of adding a second header.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingMore() {
        // Called by the presenter to stop the bottom load-more indicator.
        swipeToLoadLayout.setLoadingMore(false);
    }


}
