/*
 * Shows a tabbed pager for one course. The intent's GoodsId and id are stored and passed to
 * AdmissionsRegistrationPagerAdapter, which supplies the pages. IndicatorViewPager links the
 * FixedIndicatorView tabs to the ViewPager, with a colored bar under the selected tab. The title
 * is set from GoodsName only when it is non-empty; otherwise the title bar keeps what it had.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.AdmissionsRegistrationPagerAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecruitView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.PlaceholderPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

public class CourseHarvestActivity extends BaseActivity implements RecruitView {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    private IndicatorViewPager indicatorViewPager;
    private String goodsId;
    private String itemId;

    protected PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_harvest;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both ids must be read before initIndicator runs, because the pager adapter receives them
        // when it is constructed.
        goodsId = getIntent().getStringExtra("GoodsId");
        itemId = getIntent().getStringExtra("id");
        initIndicator();
        String courseName = getIntent().getStringExtra("GoodsName");
        if (Validator.isNotEmpty(courseName)) {
            titleBar.setTitle(courseName);
        }
        view.setVisibility(View.VISIBLE);
    }

    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // Keeps up to two pages on each side of the current one, instead of rebuilding them while
        // swiping.
        indicatorViewPager.setPageOffscreenLimit(2);
        // Selected tab text uses the accent color and unselected text is gray, both at size 14, so
        // tab labels change color but not size.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#037cff"), Color.GRAY).setSize(14, 14));
        // The bar under the selected tab uses the same accent color as the selected text, at size
        // 5.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setAdapter(new AdmissionsRegistrationPagerAdapter(getSupportFragmentManager(), goodsId, itemId));
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }
}
