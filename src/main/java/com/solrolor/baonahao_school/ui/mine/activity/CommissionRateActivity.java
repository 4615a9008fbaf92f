/*
 * Screen for setting the merchant's distribution commission rate, with a circular seek bar for the
 * value and a switch between open and closed. initViews colours the bars, loads the logged-in
 * merchant's rate and state from UserSession, and then attaches the progress listener.
 * distributionRate and commissionType are shared state: the listener and the enable/disable
 * methods write them, and onRightTextClick passes them to CommissionRatePresenter.
 * onCommissionRateSaved shows a toast and closes the screen.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.CommissionRatePresenter;
import com.solrolor.baonahao_school.ui.mine.view.CommissionRateView;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CircularSeekBar;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CommissionSeekBar;

public class CommissionRateActivity extends BaseActivity implements CommissionRateView {
    @Bind(R.id.circularSeekBar)
    CircularSeekBar circularSeekBar;
    @Bind(R.id.commissionRateSeekBarState)
    CommissionSeekBar commissionRateSeekBarState;
    @Bind(R.id.commissionRate)
    TextView commissionRate;
    /**
     * Rate in whole percent, for example a stored 0.15 becomes 15. disableDistribution leaves it
     * unchanged, so enableDistribution shows the same value again.
     */
    int distributionRate;
    /**
     * 1 means distribution is open and 2 means closed. It stays 1 unless loadDistribution or the
     * switch changes it.
     */
    private int commissionType = 1;

    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected CommissionRatePresenter createPresenter() {
        return new CommissionRatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commissioin_rate;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The listener is attached last, so progress set while loading is not routed through it.
        // The rate text is filled by enableDistribution or disableDistribution instead.
        initSeekBars();
        loadDistribution();
        setupSeekBarListener();
    }

    private void loadDistribution() {
        Merchant loginMerchant = UserSession.getMerchant();
        //提成比例
        distributionRate = Math.round(loginMerchant.getDistribution_rate().floatValue() * 100.0F);
        circularSeekBar.setProgress(distributionRate);

        //是否开启分销
        if (loginMerchant.getIs_distribution() == 1) {
            enableDistribution();
        } else if (loginMerchant.getIs_distribution() == 2) {
            disableDistribution();
        }
    }

    private void setupSeekBarListener() {
        circularSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // The float progress is truncated by the cast, so 37.8 becomes 37.
                distributionRate = (int) progress;
                commissionRate.setText("" + distributionRate);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
            }
        });
    }

    private void initSeekBars() {
        circularSeekBar.setCircleColor(getResources().getColor(R.color.SeekBarCircleColor));
        circularSeekBar.setPointerColor(getResources().getColor(R.color.SeekBarPointerColor));
        // Routes the switch's open and close taps to the same methods loadDistribution uses, so
        // both paths leave identical state.
        commissionRateSeekBarState.setSeekBarActionDelegate(new CommissionSeekBar.ActionDelegate() {
            @Override
            public void onOpenRate() {
                enableDistribution();
            }

            @Override
            public void onCloseRate() {
                disableDistribution();
            }
        });
    }

    /**
     * 开启分销
     */
    final void enableDistribution() {

        // Applies strokeColor1 as the progress colour for the open state.
        circularSeekBar.setCircleProgressColor(new int[]{getResources().getColor(R.color.strokeColor1), getResources().getColor(R
                .color.strokeColor2), getResources().getColor(R.color.strokeColor3)}[0]);

        // Once open, onRightTextClick range-checks and sends the rate, and the bar accepts
        // dragging.
        commissionType = 1;
        circularSeekBar.setEnabled(true);
        commissionRateSeekBarState.selectOpenRate();
        circularSeekBar.setProgress(distributionRate);
        commissionRate.setText("" + distributionRate);
    }

    /**
     * 关闭分销
     */
    final void disableDistribution() {
        // Once closed, onRightTextClick sends -1 instead of the rate. The bar is disabled but
        // still shows the last rate.
        commissionType = 2;

        circularSeekBar.setEnabled(false);
        commissionRateSeekBarState.selectCloseRate();
        circularSeekBar.setProgress(distributionRate);
        commissionRate.setText("" + distributionRate);

        // Paints the progress in the same colour as the circle set in initSeekBars, so the arc
        // matches the track while closed.
        circularSeekBar.setCircleProgressColor(new int[]{getResources().getColor
                (R.color.SeekBarCircleColor), getResources().getColor(R.color.SeekBarCircleColor), getResources().getColor(R.color
                .SeekBarCircleColor)}[0]);

    }

    @Override
    public void onRightTextClick(View view) {
        // In the open state only 1 to 99 is sent; 0 or 100 shows a toast and nothing is sent. The
        // closed state sends -1 with no range check.
        if (commissionType == 1) {
            if (distributionRate > 0 && distributionRate < 100) {
                ((CommissionRatePresenter) presenter).saveCommissionRate(distributionRate, commissionType);
            } else {
                TipToast.shortTip("提成比例请设置为1~99正整数");
            }
        } else if (commissionType == 2) {
            ((CommissionRatePresenter) presenter).saveCommissionRate(-1, commissionType);
        }
    }

    @Override
    public void onCommissionRateSaved(Merchant loginMerchant) {
        TipToast.shortTip("设置成功");
        finish();
    }
}
