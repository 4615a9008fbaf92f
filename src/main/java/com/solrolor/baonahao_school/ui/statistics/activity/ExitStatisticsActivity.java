/*
 * Statistics screen built on StatisticsActivity that supplies the shared layout, a title and an
 * ExitStatisticsPresenter, and shows the presenter's date range in the selector label. When the
 * user picks a new range, the base class updates the label and this class hands the range to the
 * presenter. Load and refresh requests go to the presenter, and showContent attaches one
 * ExitStatisticsFragment under the "listPie" tag.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.fragment.exit.ExitStatisticsFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.exit.ExitStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.exit.ExitStatisticsView;

import java.util.Date;

public class ExitStatisticsActivity extends StatisticsActivity implements ExitStatisticsView {

    @Bind(R.id.statisticsContainer)
    LinearLayout statisticsContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // newPresenter is the only creation point, so every cast to ExitStatisticsPresenter in
        // this class holds even when a subclass overrides it.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // The base initViews runs first because it assigns dateSelector, which showDateRange
        // writes to.
        super.initViews();
        // Relies on presenter already existing with startDate and endDate set, because
        // showDateRange formats both.
        showDateRange(((ExitStatisticsPresenter) presenter).startDate, ((ExitStatisticsPresenter) presenter).endDate);
    }

    /**
     * Called by the base class's popup after the label already shows start and end, so here only
     * the presenter needs the new range.
     */
    @Override
    public void onDateRangeChanged(Date start, Date end) {
        ((ExitStatisticsPresenter) presenter).setDateRange(start, end);
    }

    @Override
    public void onPageReady() {
        // The first load is posted to the UI thread's queue, so it runs after the current callback
        // returns.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                fireLoadDataSequence();
            }
        });
    }

    @Override
    public void loadData() {
        ((ExitStatisticsPresenter) presenter).loadData();
    }

    @Override
    public void refreshData() {
        ((ExitStatisticsPresenter) presenter).refreshData();
    }

    @Override
    public String getStatisticsTitle() {
        return "退班统计";
    }

    @Override
    public void setTabBarEnabled(boolean enabled) {
        tabBar.setTabsEnabled(enabled);
    }

    /**
     * Protected so a subclass can supply its own presenter; the return type keeps it an
     * ExitStatisticsPresenter.
     */
    protected ExitStatisticsPresenter newPresenter() {
        return new ExitStatisticsPresenter();
    }

    @Override
    public void showContent() {
        super.showContent();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("listPie");
        // Adds the fragment only when none with this tag exists, so later showContent calls or
        // recreation do not stack duplicates.
        if (fragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.statisticsContainer, new ExitStatisticsFragment(), "listPie")
                    .commit();
        }
    }
}
