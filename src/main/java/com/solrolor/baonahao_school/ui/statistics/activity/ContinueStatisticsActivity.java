/*
 * Statistics screen built on StatisticsActivity that supplies the shared layout, a title and a
 * ContinueStatisticsPresenter, hides the date selector, and forwards load and refresh requests to
 * that presenter. onPageReady posts the first load. showContent attaches a single
 * ContinueStatisticsFragment under the "listPie" tag into statisticsContainer.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.fragment.continueapply.ContinueStatisticsFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.continueapply.ContinueStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsView;

import java.util.Date;

public class ContinueStatisticsActivity extends StatisticsActivity implements ContinueStatisticsView {

    @Bind(R.id.statisticsContainer)
    LinearLayout statisticsContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // newPresenter is the only place the presenter is created, so the casts in loadData and
        // refreshData stay valid: an override in a subclass must still return a
        // ContinueStatisticsPresenter.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // The base initViews must run first because it assigns dateSelector; touching it earlier
        // would throw a NullPointerException.
        super.initViews();
        //续报统计不能选日期  所以隐藏
        dateSelector.setVisibility(View.GONE);
    }

    /**
     * Left empty because the popup that calls this is opened only by clicking dateSelector, which
     * this screen hides.
     */
    @Override
    public void onDateRangeChanged(Date start, Date end) {
    }

    @Override
    public void onPageReady() {
        // Posting to the decor view runs the first load on a later turn of the UI thread's message
        // queue rather than inside the current callback.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                fireLoadDataSequence();
            }
        });
    }

    @Override
    public void loadData() {
        ((ContinueStatisticsPresenter) presenter).loadData();
    }

    @Override
    public void refreshData() {
        ((ContinueStatisticsPresenter) presenter).refreshData();
    }

    @Override
    public String getStatisticsTitle() {
        return "续报统计";
    }

    @Override
    public void setTabBarEnabled(boolean enabled) {
        tabBar.setTabsEnabled(enabled);
    }

    protected ContinueStatisticsPresenter newPresenter() {
        return new ContinueStatisticsPresenter();
    }

    @Override
    public void showContent() {
        super.showContent();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("listPie");
        // Checking the tag first stops repeated showContent calls, or a fragment the
        // FragmentManager restored after recreation, from adding a second copy.
        if (fragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.statisticsContainer, new ContinueStatisticsFragment(), "listPie")
                    .commit();
        }
    }

}
