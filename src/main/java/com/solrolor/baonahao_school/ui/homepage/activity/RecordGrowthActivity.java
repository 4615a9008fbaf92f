/*
 * Shows a titled screen of tabbed pages built by RecordGrowthPagerAdapter, with the same tab
 * styling as MyClassActivity. initViews sets the title bar text and hides the bar's right-hand
 * text, then initIindicator links the fixed tab strip to the ViewPager and attaches the adapter
 * last.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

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
import com.solrolor.baonahao_school.ui.homepage.adapter.RecordGrowthPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ProfilePresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ProfileView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * 记录成长
 */
public class RecordGrowthActivity extends BaseActivity implements ProfileView {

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
     * The context must be an Activity because it is cast for the navigator; the empty bundle
     * passes no extras.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        ActivityNavigator.getInstance().start((Activity) context, RecordGrowthActivity.class, bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("记录成长");
        titleBar.getRightText().setVisibility(View.GONE);
        initIindicator();
    }

    /**
     * Links the indicator and pager and gives the strip a #037cff ColorBar 5 thick. Up to three
     * pages on either side of the current one stay alive, so nearby tabs are not rebuilt on each
     * switch.
     */
    private void initIindicator() {
        //指示器
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        //设置滚动条颜色 宽度
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        //設置viewpager保留界面 不重新加载的页数
        indicatorViewPager.setPageOffscreenLimit(3);
        //设置文字 颜色大小渐变
        indicatorViewPager.setIndicatorOnTransitionListener(
                new OnTransitionTextListener().setColor(Color.parseColor("#333333"),
                        getResources().getColor(R.color.color666666)).setSize(24 * 0.6f, 20 * 0.6f));
        // The adapter is attached after all the styling. The text transition above gives selected
        // tabs #333333 at 24 * 0.6 = 14.4 and the other tabs color666666 at 20 * 0.6 = 12.
        indicatorViewPager.setAdapter(new RecordGrowthPagerAdapter(this, getSupportFragmentManager()));
    }

    /**
     * createPresenter delegates here, so a subclass can supply a different ProfilePresenter by
     * overriding this method.
     */
    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_growth;
    }
}
