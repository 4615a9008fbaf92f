/*
 * Shows a pull-to-refresh, load-more list of share-course harvest entries for one goods item, with
 * an empty page in its place when there is nothing to show or a network error. initViews wires the
 * swipe and empty-page listeners, then starts the first load with the GoodsId extra. The presenter
 * answers through showHarvests, showEmptyState, stopRefresh and stopLoadMore. Every listener
 * reaches the same inherited presenter field, cast to ShareCourseHarvestPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import com.solrolor.baonahao_school.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.Predictor;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.ShareCourseHarvestAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.ShareCourseHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ShareCourseHarvestView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

public class ShareCourseHarvestActivity extends BaseActivity implements ShareCourseHarvestView {

    /**
     * Null until the first showHarvests call. After that, later results replace or extend its data
     * instead of building a new adapter.
     */
    private ShareCourseHarvestAdapter adapter;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * The base hook delegates here, and onViewCreated casts presenter to
     * ShareCourseHarvestPresenter, so this must return that type.
     */
    protected ShareCourseHarvestPresenter createPresenter() {
        return new ShareCourseHarvestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_course_harvest;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initListeners();
        initRecyclerView();
        // getStringExtra returns null when an extra is absent, so loadHarvests can receive a null
        // id. The title bar keeps its own title unless GoodsName passes Predictor.isNotEmpty.
        String goodsId = getIntent().getStringExtra("GoodsId");
        String goodsName = getIntent().getStringExtra("GoodsName");
        if (Predictor.isNotEmpty(goodsName)) titleBar.setTitle(goodsName);
        // Retry on the empty page and pull-to-refresh on the swipe layout both end in
        // presenter.refresh(). The first request below uses loadHarvests with the goods id
        // instead.
        emptyPage.setOnRefreshDelegate(new EmptyPageRefreshListener(this));
        ((ShareCourseHarvestPresenter) presenter).loadHarvests(goodsId);
    }

    private void initListeners() {
        swipToLoadLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipToLoadLayout.setOnRefreshListener(new RefreshListener(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void showHarvests(List<GetShareCorseHarvestResponse.ShareCourseHarvestResult.ShareCourseHarvest> harvests, boolean isRefresh) {
        showContent();
        // The first result builds the adapter from harvests whatever isRefresh says. Example: a
        // first page, then a page with isRefresh false, gives adapter creation and then addData,
        // so the list holds both pages.
        if (adapter == null) {
            adapter = new ShareCourseHarvestAdapter(ShareCourseHarvestActivity.this, harvests);
            recyclerView.setAdapter(adapter);
        } else {
            // 刷新时替换数据，加载更多时追加数据
            if (isRefresh) {
                adapter.setData(harvests);
            } else {
                adapter.addData(harvests);
            }
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
        swipToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(emptyType);
        // Only NetworkError hides the list container; other empty types leave it visible. Clearing
        // adapter data with null keeps stale rows from showing when the list appears again. Before
        // the first result there is no adapter, so nothing is cleared.
        if (emptyType == EmptyPageLayout.EmptyType.NetworkError) swipToLoadLayout.setVisibility(View.GONE);
        if (adapter != null) adapter.setData(null);
    }

    /**
     * The nested listeners are static and hold an explicit activity reference, reaching its
     * presenter through it. This one lets the empty page's retry share the swipe layout's refresh
     * path.
     */
    static class EmptyPageRefreshListener implements EmptyPageLayout.OnRefreshDelegate {
        private final ShareCourseHarvestActivity activity;

        EmptyPageRefreshListener(ShareCourseHarvestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((ShareCourseHarvestPresenter) activity.presenter).refresh();
        }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
        private final ShareCourseHarvestActivity activity;

        LoadMoreListener(ShareCourseHarvestActivity activity) {
            this.activity = activity;
        }

        /**
         * Pulling up at the list end asks the presenter for more. The swipe layout's loading
         * indicator stays on until stopLoadMore is called.
         */
        @Override
        public void onLoadMore() {
            ((ShareCourseHarvestPresenter) activity.presenter).loadMore();
        }
    }

    static class RefreshListener implements OnRefreshListener {
        private final ShareCourseHarvestActivity activity;

        RefreshListener(ShareCourseHarvestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((ShareCourseHarvestPresenter) activity.presenter).refresh();
        }
    }
}
