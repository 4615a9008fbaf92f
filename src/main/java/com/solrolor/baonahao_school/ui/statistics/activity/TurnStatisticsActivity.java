/*
 * Statistics screen built on StatisticsActivity with a TurnStatisticsPresenter. It shows the
 * presenter's start and end dates in the selector label, passes a newly picked range to the
 * presenter, and forwards load and refresh requests. After onPageReady it posts the first load;
 * showContent adds a single TurnStatisticsFragment into statisticsContainer under the "listPie"
 * tag.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.support.v4.app.Fragment;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.fragment.turn.TurnStatisticsFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.turn.TurnStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.turn.TurnStatisticsView;

import java.util.Date;

public class TurnStatisticsActivity extends StatisticsActivity implements TurnStatisticsView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Goes through newPresenter, so every cast to TurnStatisticsPresenter in this class stays
        // valid.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // Must follow the base initViews, which assigns the dateSelector that showDateRange writes
        // to.
        super.initViews();
        // Relies on presenter already existing with startDate and endDate set, because
        // showDateRange formats both.
        showDateRange(((TurnStatisticsPresenter) presenter).startDate, ((TurnStatisticsPresenter) presenter).endDate);
    }

    /**
     * Reached from the base popup after the label is updated; the presenter then receives the new
     * range.
     */
    @Override
    public void onDateRangeChanged(Date start, Date end) {
        ((TurnStatisticsPresenter) presenter).setDateRange(start, end);
    }

    @Override
    public void onPageReady() {

        // Posting defers fireLoadDataSequence to a later turn of the UI thread's queue instead of
        // running it inside this callback.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                fireLoadDataSequence();
            }
        });
    }

    @Override
    public void loadData() {
        ((TurnStatisticsPresenter) presenter).loadData();
    }

    @Override
    public void refreshData() {
        ((TurnStatisticsPresenter) presenter).refreshData();
    }


    @Override
    public String getStatisticsTitle() {
        return "转班统计";
    }

    @Override
    public void setTabBarEnabled(boolean enabled) {
        tabBar.setTabsEnabled(enabled);
    }

    /**
     * Protected creation point; an override must still return a TurnStatisticsPresenter, which
     * keeps the casts sound.
     */
    protected TurnStatisticsPresenter newPresenter() {
        return new TurnStatisticsPresenter();
    }

    @Override
    public void showContent() {
        super.showContent();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("listPie");
        // The tag lookup prevents a second fragment when showContent runs again or the
        // FragmentManager has restored one.
        if (fragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.statisticsContainer, new TurnStatisticsFragment(), "listPie")
                    .commit();
        }
    }
}
