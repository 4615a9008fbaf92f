/*
 * Shows assessment lists as tabs: a fixed indicator linked to a ViewPager whose pages come from
 * AssessStatusPagerAdapter. initViews sets the title, hides the title bar's right text and then
 * builds the indicator. The presenter is created through createPresenter, but nothing in this
 * class calls it.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.solrolor.baonahao_school.ui.chengzhang.adapter.AssessStatusPagerAdapter;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.AssessPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangBaseView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class BodyAssesmentListActivity extends BaseActivity implements ChengZhangBaseView
{
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView                    indicator;
    @Bind(R.id.indicatorPager)
    ViewPager                             indicatorPager;
    private IndicatorViewPager            indicatorViewPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    /**
     * context must be an Activity, because of the cast. Unlike the edit screen, this one is
     * started without extras or a request code.
     */
    public static void start(Context context)
    {
        ActivityNavigator.getInstance().startActivity((Activity) context, BodyAssesmentListActivity.class);
    }

    protected AssessPresenter newPresenter()
    {
        return new AssessPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_body_assesment_list;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        titleBar.setTitle("体态评估");
        titleBar.getRightText().setVisibility(View.GONE);
        initIndicator();
    }

    /**
     * The scroll bar is a 5-unit bar in #037cff. An offscreen limit of 3 keeps neighbouring pages
     * alive. Tab text uses #333333 and size 12 × 1.2 = 14.4 for the selected tab, and color666666
     * and size 12 for the others. The adapter is set last, after the indicator's styling is in
     * place.
     */
    private void initIndicator()
    {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setPageOffscreenLimit(3);
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666))
                .setSize(12 * 1.2f, 12));
        indicatorViewPager.setAdapter(new AssessStatusPagerAdapter(this, getSupportFragmentManager()));
    }
}
