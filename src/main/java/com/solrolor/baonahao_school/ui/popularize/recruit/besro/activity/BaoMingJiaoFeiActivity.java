/*
 * Lists registration-payment records in pages, with a time-range filter chosen from a popup.
 * initViews sets up the adapter, the filter label, the pull and load-more listeners and the
 * empty-page retry, then posts a call that turns on the refresh indicator; nothing else in
 * initViews asks the presenter for data. RecordPresenter reports back through showItems, where
 * isPullToRefresh true replaces the rows and false appends them, or through showEmptyState to swap
 * in the empty page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecordResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.BaoMingJiaoFeiAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.RecordPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecordView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class BaoMingJiaoFeiActivity extends BaseActivity implements RecordView {
    @Bind(R.id.filterTime)
    TextView filterTime;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    BaoMingJiaoFeiAdapter adapter;
    private String emptyText;
    /**
     * Built on the first tap of the right title image and reused afterwards, so its confirm
     * listener is created only once.
     */
    private FilterConditionPopupWindow filterPopup;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().navigate((Activity) context, BaoMingJiaoFeiActivity.class);
    }

    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_ming_jiao_fei;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initFilterAndSwipe();
        initEmptyRefresh();
        // Posted so it runs after the first layout pass; the null check covers the case where the
        // view binding was cleared before the runnable runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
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
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetRecordResponse.Result.Data> data, boolean isPullToRefresh) {
        showContent();
        // True replaces the rows with a fresh first page; false appends the next page after the
        // rows already shown.
        if (isPullToRefresh) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        adapter = new BaoMingJiaoFeiAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A retry from the empty page calls refreshWithDialog, whereas pulling the list calls refresh
     * and loading more calls loadMore.
     */
    private void initEmptyRefresh() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((RecordPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initFilterAndSwipe() {
        // The label starts on the first time-range option, so that option list must not be empty.
        filterTime.setText(FilterOptions.getTimeRangeOptions().get(0).getText());

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((RecordPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RecordPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyText() {
        emptyText = "暂时没有报班缴费贡献，快去课程库推荐课程吧~";
        return emptyText;
    }

    @Override
    public void onRightImgClick(View view) {
        if (filterPopup == null) {
            filterPopup = new FilterConditionPopupWindow(BaoMingJiaoFeiActivity.this, FilterOptions.getTimeRangeOptions(),
                    new FilterConditionPopupWindow.SingleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem selectedFilter) {
                            // Choosing an option whose id is "3" shows its text and sends the
                            // keyword "2" before refreshing. An id that is not a whole number
                            // makes Integer.valueOf throw NumberFormatException.
                            filterTime.setText(selectedFilter.getText());
                            // the presenter takes the filter id shifted down by one
                            ((RecordPresenter) presenter).setKeyword(String.valueOf(Integer.valueOf(selectedFilter.getId()) - 1));
                            ((RecordPresenter) presenter).refresh();
                        }
                    });
        }
        filterPopup.setTitle("报班缴费贡献筛选条件");
        // The y offset is the negative of the title bar's height; for a 120-pixel bar it is -120.
        filterPopup.showAtLocation(titleBar, Gravity.TOP, 0, -titleBar.getHeight());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back closes the filter popup first, otherwise the screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.createContentView();
            } else {
                finish();
            }
        }
        // Every key, back included, returns false, and the superclass handler is never called.
        return false;
    }
}
