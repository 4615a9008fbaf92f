/*
 * Shows statistics for a chosen date range on top of StatisticsActivity, with
 * ApplyStatisticsPresenter holding the range and doing the loading. initViews shows the
 * presenter's current range, and onDecorReady posts the first load. Date changes, load requests
 * and the loading flag pass between the presenter and the shared tab bar. Once content is shown,
 * ApplyStatisticsFragment is added under the "listPie" tag.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.fragment.apply.ApplyStatisticsFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.apply.ApplyStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.apply.ApplyStatisticsView;

import java.util.Date;

public class ApplyStatisticsActivity extends StatisticsActivity implements ApplyStatisticsView {

    @Bind(R.id.statisticsContainer)
    LinearLayout statisticsContainer;

    /**
     * Delegates to createPresenter, whose ApplyStatisticsPresenter return type matches the casts
     * of presenter throughout this class, so an override must keep that type.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    @Override
    public String getStatisticsTitle() {
        return "报班统计";
    }

    @Override
    public void onDateRangeChanged(Date oldRangeStart, Date oldRangeEnd) {
        ((ApplyStatisticsPresenter) presenter).changeDateRange(oldRangeStart, oldRangeEnd);
    }

    protected ApplyStatisticsPresenter createPresenter() {
        return new ApplyStatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The range is read from the presenter, so the shown dates start as whatever range the
        // presenter holds at this point.
        showDateRange(((ApplyStatisticsPresenter) presenter).rangeStart,
                ((ApplyStatisticsPresenter) presenter).rangeEnd);
    }

    @Override
    public void resetTabs() {
        tabBar.reset();
    }

    @Override
    public void onDecorReady() {
        // Posting to the decor view delays the first loadData until the work already queued on
        // that view has run.
        getWindow().getDecorView().post(new ApplyStatisticsDecorTask(this));
    }

    @Override
    public void loadData() {
        ((ApplyStatisticsPresenter) presenter).loadData();
    }

    @Override
    public void loadMore() {
        ((ApplyStatisticsPresenter) presenter).loadMore();
    }

    @Override
    public void setLoading(boolean isLoading) {
        tabBar.setLoading(isLoading);
    }

    @Override
    public void showContent() {
        super.showContent();
        // The tag lookup keeps repeated showContent calls, and a fragment the manager restores
        // after recreation, from adding a second copy.
        if (getSupportFragmentManager().findFragmentByTag("listPie") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.statisticsContainer, new ApplyStatisticsFragment(), "listPie").commit();
        }
    }

    /**
     * The first load, run from the decor view's queue.
     */
    static class ApplyStatisticsDecorTask implements Runnable {
        private final ApplyStatisticsActivity activity;

        ApplyStatisticsDecorTask(ApplyStatisticsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.loadData();
        }
    }
}
