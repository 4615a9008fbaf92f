/*
 * Shows the list of received rewards with pull-to-refresh and load-more, driven by a
 * ReceiveRewardsPresenter that answers through ReceiveRewardsView. initViews wires the swipe
 * listeners and layout manager, asks for the first page, and lets the empty page retry that
 * request. The presenter's replies toggle between the list and the empty page, and the stop
 * callbacks end the swipe indicators.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyHarvestReceiveRewardAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ReceiveRewardsView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.ReceiveRewardsPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class ReceivedRewardsActivity extends BaseActivity implements ReceiveRewardsView{
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private MyHarvestReceiveRewardAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Subclass hook. requestData and the swipe listeners cast presenter to
     * ReceiveRewardsPresenter, so an override must return one.
     */
    protected ReceiveRewardsPresenter buildPresenter() {
        return new ReceiveRewardsPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_harvest_receive_rewards;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupListeners();
        requestData();
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    /**
     * The first load and the empty-page retry pass true, while a pull-to-refresh passes false.
     */
    private void requestData(){
        ((ReceiveRewardsPresenter)this.presenter).refresh(true);
    }


    /**
     * 设置监听
     */
    private void setupListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ReceiveRewardsPresenter) presenter).loadMore();
            }
        });
        /**
         * 刷新
         */
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ReceiveRewardsPresenter) presenter).refresh(false);
            }
        });
        setupRecyclerView();
    }

    /**
     * A LinearLayoutManager lays the rewards out as a single vertical list.
     */
    private void setupRecyclerView() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Ends the pull-to-refresh indicator once a refresh finishes.
     */
    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Ends the load-more indicator once a page append finishes.
     */
    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * The first delivery creates the adapter from the list whatever isRefresh says. Later
     * deliveries replace the data on refresh and append it on load-more. The adapter is attached
     * to the RecyclerView only once, so later updates reach the screen through the adapter alone.
     */
    @Override
    public void showRewards(List<GetHarvestReceiveRewardsResponse.MyHarvestReceiveRewardsResult.ReceiveReward> list,boolean isRefresh) {
        showContent();
        if(this.adapter == null ){
            adapter = new MyHarvestReceiveRewardAdapter(list);
        }
        else{
            if(isRefresh){
                adapter.setData(list);
            }
            else{
                adapter.addData(list);
            }
        }
        if(recyclerView.getAdapter()==null)
            {
                recyclerView.setAdapter(adapter);
            }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Every type shows the empty page. A network error also hides the list, empty data only sets a
     * tip, and other types change nothing else. Every case then clears the adapter, so a following
     * load-more appends to an empty list.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmptyTip(emptyType, "暂时无人打赏，快去课程库推荐课程吧~");
                break;
            default:
                break;
        }
        if(adapter != null){
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
