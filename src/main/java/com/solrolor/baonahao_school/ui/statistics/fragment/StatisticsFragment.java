/*
 * Statistics menu screen: each of four buttons hands the hosting activity to the StatisticsManager
 * singleton, which performs the navigation for that button. The presenter comes from newPresenter,
 * so a subclass swaps it by overriding that one method, while the layout id gives the base class
 * the view to inflate.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.manager.StatisticsManager;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;

public class StatisticsFragment extends BaseMvpFragment<StatisticsView, StatisticsPresenter<StatisticsView>> implements StatisticsView {
    @Override
    protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    /**
     * Called by createPresenterInstance, which the base class uses to get the presenter; it
     * returns the raw StatisticsPresenter type.
     */
    protected StatisticsPresenter newPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    /**
     * One handler for all four ids: the switch on view.getId() picks the manager call, and any
     * other id falls through without action.
     */
    @OnClick({R.id.applyStatistics, R.id.continueStatistics, R.id.turnStatistics, R.id.exitStatistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applyStatistics:
                StatisticsManager.getInstance().toApplyStatistics(getActivity());
                break;
            case R.id.continueStatistics:
                StatisticsManager.getInstance().toContinueStatistics(getActivity());
                break;
            case R.id.turnStatistics:
                StatisticsManager.getInstance().toTurnStatistics(getActivity());
                break;
            case R.id.exitStatistics:
                StatisticsManager.getInstance().toExitStatistics(getActivity());
                break;
        }
    }
}
