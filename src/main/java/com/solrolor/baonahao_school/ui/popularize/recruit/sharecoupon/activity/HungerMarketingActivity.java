/*
 * Seckill-course screen that lists course tabs in a pager and otherwise shows an empty page or a
 * permission page. BaseActivity obtains the ClosedCoursePresenter through createPresenter and the
 * shared layout through getLayoutId, after which the annotated fields are bound. The PageStateView
 * methods showEmptyState, setPageType and showContent each set the visibility of the same group of
 * views to pick one state. Only showContent builds the indicator pager and reveals the right text,
 * which opens SelectCourseActivity with MarketingType 1. The empty page's refresh calls loadData,
 * which forwards to the presenter's loadData2.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.HungerMarketingTabAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.ClosedCoursePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PageStateView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class HungerMarketingActivity extends BaseActivity implements PageStateView {

    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;

    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;

    /**
     * Created afresh by each initIndicator call rather than bound from the layout.
     */
    private IndicatorViewPager indicatorViewPager;

    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;

    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     */
    public static void start(Context mContext) {
        ActivityNavigator.getInstance().startActivity((Activity) mContext, HungerMarketingActivity.class);

    }

    /**
     * The concrete return type keeps loadData's downcast consistent with the presenter actually
     * created.
     */
    protected ClosedCoursePresenter newPresenter() {
        return new ClosedCoursePresenter();
    }

    /**
     * loadData casts presenter to ClosedCoursePresenter, which is valid only while this returns
     * newPresenter().
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as GroupPurchaseActivity, so both bind identical view ids.
        return R.layout.activity_marketing_course;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("秒杀抢课");
        // The right text stays hidden until showContent, so SelectCourseActivity can only be
        // opened once content is shown.
        titleBar.getRightText().setVisibility(View.GONE);
        // Refreshing from the empty page reruns the presenter load through loadData.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        ((ClosedCoursePresenter) presenter).loadData2();
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Empty state: shows the empty page and flUserPermission and hides the content, the right
        // text and the permission layout.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        titleBar.getRightText().setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPageType(int pageType) {
        flUserPermission.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        titleBar.getRightText().setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        // bindState runs after the visibilities are set and receives pageType exactly as the
        // caller passed it.
        permissionLayout.bindState(this, pageType);

    }

    @Override
    public void showContent() {
        // initIndicator runs on each showContent call, so repeated calls rebuild the pager and its
        // adapter.
        initIndicator();
        flUserPermission.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        // The right text is made visible only here, after the content is shown.
        titleBar.getRightText().setVisibility(View.VISIBLE);
    }


    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setPageOffscreenLimit(3);
        // The first color and size are for the selected tab and the second for the rest: selected
        // tabs use #333333 at 14.400001, others color666666 at 12.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), this.getResources().getColor(R
                .color.color666666)).setSize(14.400001f, 12));
        // The adapter gets the support fragment manager, so its tab fragments belong to this
        // activity.
        indicatorViewPager.setAdapter(new HungerMarketingTabAdapter(this, getSupportFragmentManager()));
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        Bundle bundle = new Bundle();
        // 1 distinguishes this screen to SelectCourseActivity; GroupPurchaseActivity passes 2
        // under the same key.
        bundle.putInt("MarketingType", 1);
        ActivityNavigator.getInstance().startActivity(this, SelectCourseActivity.class, bundle);
    }
}
