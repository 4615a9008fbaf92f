/*
 * Shows a titled screen of tabbed class pages: a fixed tab strip linked to a ViewPager whose
 * fragments come from MyClassPagerAdapter. initViews sets the title bar text and hides the bar's
 * right-hand text, then builds the indicator.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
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
import com.solrolor.baonahao_school.ui.homepage.adapter.MyClassPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.DetailPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.DetailView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class MyClassActivity extends BaseActivity implements DetailView {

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
     * Opens this screen from the given activity through the shared navigator, with no extras.
     */
    public static void start(Activity activity) {
        ActivityNavigator.getInstance().start(activity, MyClassActivity.class);
    }

    /**
     * createPresenter delegates here, so a subclass can supply a different DetailPresenter by
     * overriding this method.
     */
    protected DetailPresenter newPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("我的班级");
        titleBar.getRightText().setVisibility(View.GONE);
        initIndicator();
    }

    /**
     * Links the indicator to the pager and styles it with a #037cff ColorBar 5 thick. Up to three
     * pages on either side of the current one are kept alive, so switching between nearby tabs
     * does not rebuild their fragments.
     */
    private void initIndicator() {
        //指示器
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        //设置滚动条颜色 宽度
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        //设置viewpager保留界面 不重新加载的页数
        indicatorViewPager.setPageOffscreenLimit(3);
        //设置文字 颜色大小渐变
        indicatorViewPager.setIndicatorOnTransitionListener(
                new OnTransitionTextListener().setColor(Color.parseColor("#333333"),
                        getResources().getColor(R.color.color666666)).setSize(24 * 0.6f, 20 * 0.6f));
        // The adapter is attached after all the styling above. The text transition gives selected
        // tabs #333333 at size 24 * 0.6 = 14.4 and the other tabs color666666 at 20 * 0.6 = 12.
        indicatorViewPager.setAdapter(new MyClassPagerAdapter(this, getSupportFragmentManager()));
    }
}
