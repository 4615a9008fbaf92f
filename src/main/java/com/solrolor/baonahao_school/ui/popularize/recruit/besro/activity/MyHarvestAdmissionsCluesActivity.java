/*
 * Shows contributed admission clues in a pull-to-refresh, load-more list, with a two-part filter
 * for time range and purchase status. The activity mostly forwards events to
 * HarvestCluesPresenter: start on entry and on empty-page retry, refresh and loadMore from the
 * swipe layout, and setCategories from the filter popup. The presenter answers through the
 * HarvestClueView callbacks showClues, showEmptyState, stopRefresh and stopLoadMore. These switch
 * between the list and the empty page and reuse one lazily created adapter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyAdmissionsCluesAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestClueView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.HarvestCluesPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.TwoFilterConditionWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 我的招生线索贡献页面
 */
public class MyHarvestAdmissionsCluesActivity extends BaseActivity implements HarvestClueView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.filterCondition)
    TwoFilterConditionWidget filterCondition;

    /**
     * Built on the first filter tap and reused for every later tap.
     */
    private FilterConditionPopupWindow filterPopupWindow;
    /**
     * Stays null until the first showClues call creates it, which is why showEmptyState checks it
     * before clearing.
     */
    private MyAdmissionsCluesAdapter admissionsAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // Every presenter call in this class casts to HarvestCluesPresenter, and newPresenter's return
        // type keeps that cast valid.
        return newPresenter();
    }

    protected HarvestCluesPresenter newPresenter() {
        return new HarvestCluesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_admissions_clues;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 初始化刷新、加载事件
        initSwipeListeners();
        // 初始化RecyclerView
        initRecyclerView();
        // 初始化筛选条件选项（默认为第一条）
        initFilterCondition();
        // 加载招生线索信息
        loadAdmissionsClues();
        // 空页面点击刷新时重新加载
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                // A retry from the empty page goes through the same start call as the first load,
                // not through refresh.
                loadAdmissionsClues();
            }
        });
    }

    /**
     * Shared by the first load in initViews and the empty-page retry.
     */
    private void loadAdmissionsClues() {
        ((HarvestCluesPresenter) presenter).start();
    }

    private void initFilterCondition() {
        // Shows the first option of each list as the starting label, so both option lists must be
        // non-empty or get(0) throws IndexOutOfBoundsException. Only the labels change here; the
        // presenter hears of a category only when the user confirms the popup.
        filterCondition.setConditions(FilterOptions.getTimeRangeOptions().get(0).getText(),
                FilterOptions.getPurchaseStatusOptions().get(0).getText());
    }

    /**
     * Pull-down maps to refresh and pull-up to loadMore; in this class the spinners are turned off
     * only by stopRefresh and stopLoadMore.
     */
    private void initSwipeListeners() {
        // 加载更多数据
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((HarvestCluesPresenter) presenter).loadMore();
            }
        });
        // 刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HarvestCluesPresenter) presenter).refresh();
            }
        });
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        // The default LinearLayoutManager gives a vertical list, and it must be set before
        // showClues attaches the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    // 筛选条件点击事件
    @Override
    public void onRightImgClick(View v) {
        // The popup and its confirm listener are created once; the titles below are reapplied
        // every time it opens.
        if (filterPopupWindow == null) {
            filterPopupWindow = new FilterConditionPopupWindow(this,
                    FilterOptions.getTimeRangeOptions(),
                    FilterOptions.getPurchaseStatusOptions(),
                    new FilterConditionPopupWindow.DoubleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem firstSelectedItem, FilterItem secondSelectedItem) {
                            // Both labels take the confirmed items' text first, then setCategories
                            // hands the same pair to the presenter.
                            filterCondition.setLeftCondition(firstSelectedItem.getText());
                            filterCondition.setRightCondition(secondSelectedItem.getText());
                            ((HarvestCluesPresenter) presenter).setCategories(firstSelectedItem, secondSelectedItem);
                        }
                    });
        }
        filterPopupWindow.setTitle("招生线索贡献筛选条件");
        filterPopupWindow.setFirstTitle("时间");
        filterPopupWindow.setSecondTitle("状态");
        // Shown at the top with a y offset of minus the title bar's height; for a 48 px title bar
        // this is showAtLocation(titleBar, TOP, 0, -48).
        filterPopupWindow.showAtLocation(titleBar, Gravity.TOP, 0, -titleBar.getHeight());
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showClues(List<GetHarvestAdmissionsCluesResponse.MyHarvestAdmissionsCluesResult.AdmissionsClue> clues, boolean refresh) {
        // Any delivered list, even an empty one, hides the empty page and shows the swipe layout
        // again.
        showContent();
        // The first result builds the adapter from clues whatever the refresh flag says. Later,
        // refresh replaces the data and load-more appends it: 20 rows plus a 20-row page gives 40.
        if (admissionsAdapter == null) {
            admissionsAdapter = new MyAdmissionsCluesAdapter(clues);
        } else {
            if (refresh) {
                admissionsAdapter.setData(clues);
            } else {
                admissionsAdapter.addData(clues);
            }
        }
        // The adapter is attached only once; later calls change its contents through setData or
        // addData.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(admissionsAdapter);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the swipe layout entirely, while EmptyData leaves its visibility as
        // it was. Any other type only makes the empty page visible and keeps its current type.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithMessage(emptyType, "暂时没有贡献线索，快去课程库推荐课程吧~");
                break;
        }
        // Old rows are removed so that showing content again does not bring back earlier clues;
        // before the first showClues there is nothing to clear.
        if (admissionsAdapter != null) {
            admissionsAdapter.clear();
            admissionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the popup open, back goes to createContentView and the activity stays open; it
            // finishes only when no popup is showing.
            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                filterPopupWindow.createContentView(); // 隐藏筛选条件
            } else {
                finish();
            }
        }
        // false is returned for every key, including a back press that was handled above.
        return false;
    }
}
