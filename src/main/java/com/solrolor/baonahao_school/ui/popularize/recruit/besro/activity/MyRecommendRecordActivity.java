/*
 * Lists the user's recommendation records for one course. The course id and name come from the
 * launching intent, the name becomes the title and the id drives the first load. Records arrive
 * through showRecords, which builds a header-wrapped adapter once and then replaces or appends
 * rows. Pull-to-refresh and the empty page's retry call the presenter's refresh, and scrolling to
 * the end calls loadMore. Tapping a record opens the course's harvest screen with the same id and
 * name.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import com.solrolor.baonahao_school.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.RecommendRecordAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.MyRecommendRecordPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyRecommendRecordView;
import com.solrolor.baonahao_school.utils.WalletHeaderHelper;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class MyRecommendRecordActivity extends BaseActivity implements MyRecommendRecordView {
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    private RecommendRecordAdapter adapter;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipToLoadLayout;
    /**
     * Wraps adapter so a header row can be added above the records. It is set on the list only
     * once, on the first batch.
     */
    private WrapperAdapter wrapperAdapter;
    /**
     * Read from the intent in initViews and handed on to ShareCourseHarvestActivity under the same
     * keys.
     */
    String goodsId;
    String goodsName;

    @Override
    protected BasePresenter createPresenter() {
        // The casts of presenter in this class assume the type created by createRecordPresenter.
        return createRecordPresenter();
    }

    protected MyRecommendRecordPresenter createRecordPresenter() {
        return new MyRecommendRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_record;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Extras are read under the keys "GoodsId" and "GoodsName". An absent extra gives null.
        goodsId = getIntent().getStringExtra("GoodsId");
        goodsName = getIntent().getStringExtra("GoodsName");
        titleBar.setTitle(goodsName);

        ((MyRecommendRecordPresenter) presenter).loadRecords(goodsId);
        // Sets up the swipe listeners and the layout manager. A RecyclerView without a layout
        // manager does not lay out any rows.
        initList();
        emptyPage.setOnRefreshDelegate(new RecordEmptyPageRefreshDelegate(this));
    }

    private void initList() {
        swipToLoadLayout.setOnLoadMoreListener(new RecordLoadMoreListener(this));

        swipToLoadLayout.setOnRefreshListener(new RecordRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void hideRefreshing() {
        swipToLoadLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingMore() {
        swipToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showRecords(List<GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord> records, boolean isRefresh) {
        // Shows the list and hides the empty page before filling rows.
        showList();
        // Only the first batch builds the adapter, the wrapper and the header, so the header is
        // added once. Later batches replace the rows on refresh and append them on load-more.
        if (adapter == null) {
            adapter = new RecommendRecordAdapter(records, new RecommendRecordDelegate(this));
            wrapperAdapter = new WrapperAdapter(adapter);
            recyclerView.setAdapter(wrapperAdapter);
            // Inflating with recyclerView as the parent but without attaching gives the header the
            // list's layout params. WalletHeaderHelper then adds it as a header.
            View header = LayoutInflater.from(SchoolApplication.getAppContext()).inflate(R.layout.include_title_tip_content, recyclerView, false);
            WalletHeaderHelper.addHeaderView(recyclerView, header);
        } else {
            if (isRefresh) {
                adapter.setData(records);
            } else {
                adapter.appendData(records);
            }
        }
    }

    private void showList() {
        emptyPage.setVisibility(View.GONE);
        swipToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {

        // The empty page is shown for every type. A network error also hides the list, while no
        // data only sets the tip text and leaves the swipe container visible.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTip(emptyType, "您还没有推荐记录，快去课程库\n推荐课程吧~");
                break;
        }
        // Clears the old rows and notifies the adapter so they disappear. The adapter is kept, so
        // the next batch takes the replace or append path.
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataChanged();
        }
    }


    /**
     * "查看结果" opens the harvests of the recommended course.
     */
    static class RecommendRecordDelegate implements RecommendRecordAdapter.OnRecordClickListener {
        private final MyRecommendRecordActivity activity;

        RecommendRecordDelegate(MyRecommendRecordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRecordClick(GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord record) {
            // The bundle carries the activity's goodsId and goodsName under the keys this activity
            // reads in initViews.
            Bundle bundle = new Bundle();
            bundle.putString("GoodsId", activity.goodsId);
            bundle.putString("GoodsName", activity.goodsName);
            ActivityNavigator.getInstance().startActivity(activity, ShareCourseHarvestActivity.class, bundle);
        }
    }

    static class RecordEmptyPageRefreshDelegate implements EmptyPageLayout.OnRefreshDelegate {
        private final MyRecommendRecordActivity activity;

        RecordEmptyPageRefreshDelegate(MyRecommendRecordActivity activity) {
            this.activity = activity;
        }

        /**
         * Retry from the empty page uses the presenter's refresh, the same as pull-to-refresh.
         */
        @Override
        public void onRefresh() {
            ((MyRecommendRecordPresenter) activity.presenter).refresh();
        }
    }

    static class RecordLoadMoreListener implements OnLoadMoreListener {
        private final MyRecommendRecordActivity activity;

        RecordLoadMoreListener(MyRecommendRecordActivity activity) {
            this.activity = activity;
        }

        /**
         * Asks the presenter for the next page. Its result comes back through showRecords with
         * isRefresh false and is appended.
         */
        @Override
        public void onLoadMore() {
            ((MyRecommendRecordPresenter) activity.presenter).loadMore();
        }
    }

    static class RecordRefreshListener implements OnRefreshListener {
        private final MyRecommendRecordActivity activity;

        RecordRefreshListener(MyRecommendRecordActivity activity) {
            this.activity = activity;
        }

        /**
         * Asks the presenter for the first page again. Its result replaces the rows through the
         * refresh path of showRecords.
         */
        @Override
        public void onRefresh() {
            ((MyRecommendRecordPresenter) activity.presenter).refresh();
        }
    }
}
