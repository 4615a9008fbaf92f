/*
 * Shows three transfer amounts from a TurnPie in bound text views. Its TurnPiePresenter, built by
 * createPresenter, supplies the data through showPie.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.turn;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.turn.TurnPiePresenter;
import com.solrolor.baonahao_school.ui.statistics.view.turn.TurnPieView;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnPie;

public class TurnStatisticsPieFragment extends BaseMvpFragment<TurnPieView, TurnPiePresenter> implements TurnPieView {
    @Bind(R.id.payForCoins)
    TextView payForCoins;
    @Bind(R.id.payBackCoins)
    TextView payBackCoins;
    @Bind(R.id.summaryCoins)
    TextView summaryCoins;

    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected TurnPiePresenter createPresenter() {
        return new TurnPiePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_turn_pie;
    }

    @Override
    public void showPie(TurnPie turnPie) {
        payForCoins.setText("转班补费: " + turnPie.getPay_amount());
        payBackCoins.setText("转班退费: " + turnPie.getBack_amount());
        summaryCoins.setText("转班合计: " + turnPie.getTotal_amount());
    }
}
