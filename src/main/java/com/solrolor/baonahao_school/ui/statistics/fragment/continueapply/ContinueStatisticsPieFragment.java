/*
 * Shows one set of renewal figures: a percentage text, a total-income text and a cursor image that
 * turns in proportion to the percentage. The fragment inflates fragment_continue_pie and creates
 * ContinueStatisticsPiePresenter. setContinueInfo and showPie are the ContinueStatisticsPieView
 * calls that fill it.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.continueapply;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.continueapply.ContinueStatisticsPiePresenter;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePie;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsPieView;

/**
 * 续报统计-续报，收入
 */
public class ContinueStatisticsPieFragment extends BaseMvpFragment
        implements ContinueStatisticsPieView {
    @Bind(R.id.continueInfo)
    TextView continueInfo;
    @Bind(R.id.percentCursor)
    ImageView percentCursor;
    @Bind(R.id.currentPercent)
    TextView currentPercent;
    @Bind(R.id.summaryCoins)
    TextView summaryCoins;

    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected ContinueStatisticsPiePresenter createPresenter() {
        return new ContinueStatisticsPiePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_pie;
    }

    @Override
    public void setContinueInfo(String continueInfo) {
        this.continueInfo.setText(continueInfo);
    }


    @Override
    public void showPie(ContinuePie data) {
        // The percentage is shown with a percent sign, and the total with the "total" label and a
        // yuan suffix. The same percentage then sets the cursor angle.
        currentPercent.setText(data.getPercentage() + "%");
        summaryCoins.setText("合计：" + (data.getTotal_amount()) + "元");
        rotateCursor(Float.valueOf(data.getPercentage()));
    }

    /**
     * Turns the cursor from 0 to 180 × percent/100 degrees around its right edge at half height.
     * For example, 0 leaves it in place, 50 gives 90 degrees and 100 gives a half turn. The turn
     * takes 1000 ms, and fillAfter keeps the final angle once it ends.
     */
    private void rotateCursor(float percent) {
        RotateAnimation ra = new RotateAnimation(0, 180.0f * (percent / 100.0f), Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);

        ra.setDuration(1000);

        ra.setFillAfter(true);

        percentCursor.startAnimation(ra);
    }
}
