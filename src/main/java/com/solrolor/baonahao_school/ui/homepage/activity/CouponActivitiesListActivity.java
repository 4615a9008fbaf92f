/*
 * Shows a titled screen whose body is a tab strip linked to a ViewPager of coupon-activity pages.
 * initViews sets the title, hides the title bar's right text and then calls initIndicator.
 * initIndicator wires FixedIndicatorView and the ViewPager through IndicatorViewPager and creates
 * CouponActivitiesPagerAdapter. onActivityResult later reads that same adapter to forward
 * successful results with request code 0 to each page fragment, so initViews must have run before
 * a result arrives.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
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
import com.solrolor.baonahao_school.ui.homepage.adapter.CouponActivitiesPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ModulePresenter;
import com.solrolor.baonahao_school.ui.homepage.view.SimpleView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class CouponActivitiesListActivity extends BaseActivity implements SimpleView {

    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private IndicatorViewPager indicatorViewPager;
    private CouponActivitiesPagerAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, so a subclass can swap it by overriding that method.
        return newPresenter();
    }

    /**
     * Opens this screen from activity through ActivityNavigator without extras.
     */
    public static void start(Activity activity){
        ActivityNavigator.getInstance().startActivity(activity,CouponActivitiesListActivity.class);
    }

    protected ModulePresenter newPresenter() {
        return new ModulePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_activities;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("活动列表");
        titleBar.getRightText().setVisibility(View.GONE);
        initIndicator();
    }

    private void initIndicator() {
        // IndicatorViewPager keeps the tab strip and the pager in step, so tapping a tab or
        // swiping a page moves the other.
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // The bar under the selected tab is drawn in #037cff with the size value 5.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to 3 pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild their fragments.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Tab text changes between #333333 when selected and color666666 when not, and between
        // size 14.400001 and 12 in the same order.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"),getResources().getColor(R.color.color666666)).setSize(14.400001f,12));
        // The adapter is kept in a field because onActivityResult iterates its fragments; the
        // pages live in the support FragmentManager.
        adapter = new CouponActivitiesPagerAdapter(this, getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here and never reach the fragments.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Request code 0 is the only one handled; any other code is ignored.
                case 0:
                    // pass the result on to every page fragment
                    for (Fragment fragment : adapter.getFragments()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
            }
        }
    }
}
