/*
 * Lists registration-fee contributions in a pull-to-refresh, load-more list filtered by one time
 * range, and opens a detail page for a tapped row. Swipe gestures, the filter popup and the empty
 * page's retry go to HarvestFeePresenter as refresh, loadMore, setCategory and resetCategory. The
 * presenter reports back through showFees, showEmptyState, stopRefresh and stopLoadMore. The
 * tapped row's id reaches MyHarvestRegistrationFeeDetailActivity in a Bundle under the key
 * RegistrationFeeId.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.os.Bundle;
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
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyHarvestRegistrationFeeAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestFeeView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.HarvestFeePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 我的报班缴费贡献页面
 */
public class MyHarvestRegistrationFeeActivity extends BaseActivity implements HarvestFeeView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.filterTime)
    TextView filterTime;

    /**
     * Null until the first showFees call builds it; showEmptyState checks for that before
     * clearing.
     */
    private MyHarvestRegistrationFeeAdapter registrationFeeAdapter;
    /**
     * A single-select popup, built lazily and reused on later taps.
     */
    private FilterConditionPopupWindow filterPopupWindow;

    @Override
    protected BasePresenter createPresenter() {
        // The HarvestFeePresenter return type of newPresenter keeps every cast of presenter in
        // this class valid.
        return newPresenter();
    }

    protected HarvestFeePresenter newPresenter() {
        return new HarvestFeePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_registration_fee;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // SwipeLayout Listener
        initSwipeListeners();
        // 加载数据
        loadRegistrationFees();
        // 首次数据为空时，点击刷新
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            // A retry from the empty page calls resetCategory rather than start.
            @Override
            public void onRefresh() {
                ((HarvestFeePresenter) presenter).resetCategory();
            }
        });
        // 初始化时间选择条件
        filterTime.setText(FilterOptions.getTimeRangeOptions().get(0).getText());
    }

    /**
     * Called once from initViews to request the first page of fees.
     */
    private void loadRegistrationFees() {
        ((HarvestFeePresenter) presenter).start();
    }

    /**
     * Also sets up the RecyclerView at its end, so the layout manager is in place before initViews
     * requests data.
     */
    private void initSwipeListeners() {
        // 加载更多数据
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((HarvestFeePresenter) presenter).loadMore();
            }
        });
        // 刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HarvestFeePresenter) presenter).refresh();
            }
        });
        // 初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A vertical list; the adapter is attached later, in showFees.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void stopRefresh() {
        // Turns off the pull-to-refresh spinner; the refresh listener does not turn it off itself.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showFees(List<GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee> fees, boolean refresh) {
        // Receiving any list hides the empty page and shows the swipe layout again.
        showContent();
        // The first call builds the adapter from fees whatever the refresh flag says; later calls
        // replace the data on refresh and append it on load-more.
        if (registrationFeeAdapter == null) {
            registrationFeeAdapter = new MyHarvestRegistrationFeeAdapter(fees);
        } else {
            if (refresh) {
                registrationFeeAdapter.setData(fees);
            } else {
                registrationFeeAdapter.addData(fees);
            }
        }
        // Attached once; later results go through setData or addData on the same adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(registrationFeeAdapter);
        }
        if (registrationFeeAdapter != null) {
            // A new click listener is set on every showFees call and replaces the previous one.
            // Because it reads the row by position when clicked, it always sees the adapter's
            // current data.
            registrationFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    // 跳转到详情页面
                    GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee fee = (GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee) registrationFeeAdapter.getItem(position);
                    // The id goes under RegistrationFeeId, the exact key
                    // MyHarvestRegistrationFeeDetailActivity reads from its intent; renaming
                    // either side breaks the detail lookup.
                    Bundle bundle = new Bundle();
                    bundle.putString("RegistrationFeeId", fee.getId());
                    ActivityNavigator.getInstance().navigate(MyHarvestRegistrationFeeActivity.this, MyHarvestRegistrationFeeDetailActivity.class, bundle);
                }
            });
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the swipe layout, while EmptyData leaves its visibility unchanged and
        // shows its own message. Other types only make the empty page visible.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithMessage(emptyType, "暂时没有报班缴费贡献，快去课程库推荐课程吧~");
                break;
        }
        // Removes old rows so they do not reappear when content is shown again.
        if (registrationFeeAdapter != null) {
            registrationFeeAdapter.clear();
            registrationFeeAdapter.notifyDataSetChanged();
        }
    }

    // 筛选条件点击事件
    @Override
    public void onRightImgClick(View v) {
        // Built once with the time-range options only. On confirm, the label shows the chosen text
        // and setCategory passes the item to the presenter.
        if (filterPopupWindow == null) {
            filterPopupWindow = new FilterConditionPopupWindow(this,
                    FilterOptions.getTimeRangeOptions(),
                    new FilterConditionPopupWindow.SingleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem selectedItem) {
                            filterTime.setText(selectedItem.getText());
                            ((HarvestFeePresenter) presenter).setCategory(selectedItem);
                        }
                    });
        }
        filterPopupWindow.setTitle("报班缴费贡献筛选条件");
        // Placed at the top and shifted up by the title bar's height; a 48 px bar gives a y offset
        // of -48.
        filterPopupWindow.showAtLocation(titleBar, Gravity.TOP, 0, -titleBar.getHeight());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open popup goes to createContentView and the page stays; otherwise back finishes
            // the activity.
            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                filterPopupWindow.createContentView(); // 隐藏筛选条件
            } else {
                finish();
            }
        }
        // Returns false for every key, handled back presses included.
        return false;
    }
}
