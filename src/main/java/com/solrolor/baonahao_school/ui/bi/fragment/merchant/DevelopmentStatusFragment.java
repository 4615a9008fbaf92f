/*
 * Shows a merchant development-status screen: a statistics list beside a paged set of charts with
 * a dot indicator, under swipe-to-refresh. The layout depends on one flag, presenter.hasCampus().
 * With it, the statistics are a horizontal list without dividers. Without it, they are a
 * two-column grid with dividers. That mode is rebuilt only on the first call or when the flag
 * changes. Page changes write the selected chart to the shared BiFragmentState.lastIndex, offset
 * by one when hasCampus is true, and post a MerchantEmptyModel on the EventBus.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.DevelopmentStatusPresenter;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.MerchantEmptyModel;
import com.solrolor.baonahao_school.ui.bi.adapter.BiChartPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.DevelopmentStatusAdapter;
import com.solrolor.baonahao_school.ui.bi.fragment.BiFragmentState;
import com.solrolor.baonahao_school.ui.bi.view.income.MerchantDevelopmentView;
import com.solrolor.baonahao_school.ui.bi.widget.ItemDividerDecoration;
import com.solrolor.baonahao_school.widget.lazzyviewpager.JazzyViewPager;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.util.List;

public class DevelopmentStatusFragment extends TitleBarActivity implements MerchantDevelopmentView {


    @Bind(R.id.developmentStatusStatistics) RecyclerView           developmentStatusStatistics;
    @Bind(R.id.developmentStatusCharts) JazzyViewPager developmentStatusCharts;
    @Bind(R.id.swipeLayout) SwipeToLoadLayout swipeLayout;
    @Bind(R.id.dataArea) LinearLayout dataArea;
    @Bind(R.id.chartsArea) LinearLayout chartsArea;
    @Bind(R.id.indicator) LinearLayout indicator;
    /**
     * firstLoad forces the first showLoadingState to build the layout. lastMode remembers the
     * hasCampus value used last, so repeated calls with the same mode do nothing.
     */
    private boolean firstLoad = true;
    private DevelopmentStatusAdapter statisticsAdapter;
    /**
     * Created once and reused, so removeItemDecoration can find the same instance that was added
     * earlier.
     */
    private ItemDividerDecoration dividerDecoration;
    private boolean lastMode = false;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected DevelopmentStatusPresenter newPresenter() {
        return new DevelopmentStatusPresenter();

    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_development_status;
    }

    @Override protected void initViews() {
        // Keeps up to four pages on each side of the current one alive and sets a 15-pixel gap
        // between pages.
        developmentStatusCharts.setOffscreenPageLimit(4);
        developmentStatusCharts.setPageMargin(15);
        developmentStatusCharts.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        developmentStatusCharts.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The shared index is shifted by one when hasCampus is true, so page 0 maps to 1, the
            // same value setupCharts assigns. For example, page 2 gives 3 with a campus and 2
            // without.
            @Override public void onPageSelected(int position) {
                if (((DevelopmentStatusPresenter) DevelopmentStatusFragment.this.presenter).hasCampus()) {
                    BiFragmentState.lastIndex = position+1;
                } else {
                    BiFragmentState.lastIndex = position;
                }
                EventBus.post(new MerchantEmptyModel());
                selectIndicator(position);
            }
        });
        // Builds the layout for the current mode before the first load, so statisticsAdapter
        // exists by the time showDevelopmentSituations is called.
        showLoadingState(((DevelopmentStatusPresenter) presenter).hasCampus());
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((DevelopmentStatusPresenter) DevelopmentStatusFragment.this.presenter).reloadStatus();
            }
        });
        ((DevelopmentStatusPresenter) presenter).loadDevelopmentStatus();
    }

    /**
     * Rebuilds only on the first call or a mode change. For the calls true, true, false, the first
     * and third rebuild and the second does nothing.
     */
    @Override public void showLoadingState(boolean hasCampus) {
        if (firstLoad) {
            firstLoad = false;
            setupCharts(hasCampus);
            updateStatistics(hasCampus);
        } else {
            if (lastMode != hasCampus) {
                setupCharts(hasCampus);
                updateStatistics(hasCampus);
            }
        }
        lastMode = hasCampus;
    }

    /**
     * The chart adapter is replaced and the indicator is rebuilt from its page count, so the dots
     * always match the pages. lastIndex ends at 1 with a campus and 0 without, matching page 0
     * under the offset used in onPageSelected.
     */
    private void setupCharts(boolean hasCampus) {
        resetPageIndex();
        if (hasCampus) {
            setupLinearStatistics();
        } else {
            setupGridStatistics();
        }
        developmentStatusCharts.setAdapter(new BiChartPagerAdapter(getChildFragmentManager(), ((DevelopmentStatusPresenter) presenter).hasCampus()));
        BiFragmentState.lastIndex = ((DevelopmentStatusPresenter) presenter).hasCampus() ? 1 : 0;
        buildIndicator(developmentStatusCharts.getAdapter().getCount());
    }

    private void resetPageIndex() {
        BiFragmentState.lastIndex = 0;
    }

    private void setupGridStatistics() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 2);
        if (dividerDecoration == null) {
            dividerDecoration = new ItemDividerDecoration(getHostActivity(), R.drawable.modules_divider_bkg);
        }
        // The decoration is removed before it is added, so it is attached once even when the grid
        // mode is set up repeatedly. Adding it twice would draw the dividers twice.
        developmentStatusStatistics.removeItemDecoration(dividerDecoration);
        developmentStatusStatistics.addItemDecoration(dividerDecoration);
        developmentStatusStatistics.setLayoutManager(gridLayoutManager);
        setWeights(0.4f, 0.6f);
    }

    /**
     * Both areas must be children of a LinearLayout, or these casts fail. Setting the params back
     * makes the new weights take effect in the next layout pass.
     */
    private void setWeights(float leftWeight, float rightWeight) {
        LinearLayout.LayoutParams leftParam = (LinearLayout.LayoutParams) dataArea.getLayoutParams();
        LinearLayout.LayoutParams rightParam = (LinearLayout.LayoutParams) chartsArea.getLayoutParams();
        leftParam.weight = leftWeight;
        rightParam.weight = rightWeight;
        dataArea.setLayoutParams(leftParam);
        chartsArea.setLayoutParams(rightParam);
    }

    private void setupLinearStatistics() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The grid's dividers are dropped in list mode. The null check covers the case where the
        // grid mode was never set up.
        if (dividerDecoration != null) {
            developmentStatusStatistics.removeItemDecoration(dividerDecoration);
        }
        developmentStatusStatistics.setLayoutManager(linearLayoutManager);
        setWeights(0.4f, 0.6f);
    }

    /**
     * The adapter is built once with the mode. After that, only setExcludeFirst changes, followed
     * by a full notifyDataSetChanged, because the visible item set may change.
     */
    private void updateStatistics(boolean hasCampus) {
        if (statisticsAdapter == null) {
            statisticsAdapter = new DevelopmentStatusAdapter(hasCampus);
            developmentStatusStatistics.setAdapter(statisticsAdapter);
        } else {
            statisticsAdapter.setExcludeFirst(hasCampus);
            statisticsAdapter.notifyDataSetChanged();
        }
    }


    @Override public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override public boolean hasData() {
        return dataLoaded;
    }

    /**
     * Requires statisticsAdapter to exist already. It is created in updateStatistics, reached from
     * initViews through showLoadingState.
     */
    @Override public void showDevelopmentSituations(List<MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation> situations) {
        statisticsAdapter.setSituations(situations);
    }

    private void buildIndicator(int count) {
        if (indicator != null) {
            indicator.removeAllViews();
        }
        // Each dot is 5dp converted to pixels and has a fixed 16-pixel right margin. When count is
        // 0, the row is left empty.
        int size = DensityUtils.dip2px((Context) getHostActivity(), 5.0F);
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(indicator.getContext()).inflate(R.layout.widget_indicator_dot, indicator, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = size;
            layoutParams.width = size;
            layoutParams.rightMargin = 16;
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.bi_child_page_indicator_selector);
            // Only the first dot starts selected, because a new adapter shows page 0.
            if (i == 0) {
                view.setSelected(true);
            }
            indicator.addView(view);
        }
    }

    private void selectIndicator(int position) {
        if (indicator != null) {
            int count = indicator.getChildCount();
            // Ignores positions that have no dot. For example, with 3 dots, position 3 is skipped.
            // Otherwise all dots are cleared first, so exactly one dot stays selected.
            if (count == 0 || (position > count - 1)) return;
            for (int i = 0; i < count; i++) {
                indicator.getChildAt(i).setSelected(false);
            }
            indicator.getChildAt(position).setSelected(true);
        }
    }

}
