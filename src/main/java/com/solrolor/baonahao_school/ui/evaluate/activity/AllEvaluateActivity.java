/*
 * Shows the evaluation screen as tabbed pages, with an EvaluatePresenter made through
 * createPresenter. launch packs the starting tab into a Bundle under the key "tap", and initViews
 * reads it back and sets the title. It then builds an IndicatorViewPager that links the
 * FixedIndicatorView tabs to the ViewPager pages supplied by EvaluatePagerAdapter.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.adapter.EvaluatePagerAdapter;
import com.solrolor.baonahao_school.ui.evaluate.presenter.EvaluatePresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.EvaluateBaseView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AllEvaluateActivity extends BaseActivity implements EvaluateBaseView {

    private int tabIndex;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The Context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void launch(Context activity, int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("tap", tab);
        ActivityNavigator.getInstance().startActivity((Activity) activity, AllEvaluateActivity.class, bundle);
    }

    protected EvaluatePresenter newPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_evaluate;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The key must match the one written in launch; when the extra is absent the screen opens
        // on index 1, the second page.
        tabIndex = getIntent().getIntExtra("tap", 1);

        titleBar.setTitle("点评");
        titleBar.getRightText().setVisibility(View.GONE);

        initIndicator();
    }

    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // Underline bar of colour #037cff and height 5 that marks the selected tab.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when the user swipes.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Selected tab text uses #333333 at size 14.4 and unselected text uses color666666 at size
        // 12, applied as the pages change.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666)).setSize(14.400001f, 12));
        indicatorViewPager.setAdapter(new EvaluatePagerAdapter(this, getSupportFragmentManager()));
        // Must come after setAdapter, since the pager needs its pages before it can move to
        // tabIndex.
        indicatorPager.setCurrentItem(tabIndex);
    }

}
