/*
 * Group-purchase screen that shows course tabs in a pager and switches between an empty page, a
 * permission page and the content. BaseActivity gets the presenter from createPresenter and the
 * layout from getLayoutId; the shared views are then bound into the annotated fields. The three
 * PageLoadView methods each set the visibility of the same views: showEmptyState, setPageType or
 * showContent. Only showContent builds the tab pager and reveals the title bar's right text, whose
 * click opens SelectCourseActivity with MarketingType 2. A refresh on the empty page goes through
 * loadData to the presenter's loadData2.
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
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.GroupPurchaseTabAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.ExpiredCoursePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PageLoadView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class GroupPurchaseActivity extends BaseActivity implements PageLoadView {

    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    /**
     * Not annotated, so the view binder never touches it; initIndicator creates a new instance
     * each time it runs.
     */
    private IndicatorViewPager indicatorViewPager;

    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;

    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;

    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;

    /**
     * The context is cast to Activity, so passing a non-Activity context throws
     * ClassCastException.
     */
    public static void start(Context mContext) {
        ActivityNavigator.getInstance().startActivity((Activity) mContext, GroupPurchaseActivity.class);

    }

    /**
     * Returns the concrete presenter type, which is the type loadData casts to.
     */
    protected ExpiredCoursePresenter newPresenter() {
        return new ExpiredCoursePresenter();
    }

    /**
     * loadData casts presenter to ExpiredCoursePresenter. That cast holds only because this
     * returns newPresenter().
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();

    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by HungerMarketingActivity, which binds the same ids.
        return R.layout.activity_marketing_course;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The right text opens SelectCourseActivity, so it stays hidden until showContent shows
        // the content.
        titleBar.getRightText().setVisibility(View.GONE);
        titleBar.setTitle("拼团选课");
        // A refresh on the empty page asks the presenter to load again instead of reopening the
        // screen.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        ((ExpiredCoursePresenter) presenter).loadData2();
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Empty state: the empty page and flUserPermission become visible, while the content, the
        // right text and the permission layout are hidden.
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
        // Visibilities are set before bindState, so the permission layout is already shown when it
        // receives pageType unchanged.
        permissionLayout.bindState(this, pageType);

    }

    @Override
    public void showContent() {
        // Runs on every showContent call, so a second call replaces the pager and adapter with
        // fresh ones.
        initIndicator();
        flUserPermission.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        // The only place the right text becomes visible; every other state hides it.
        titleBar.getRightText().setVisibility(View.VISIBLE);
    }


    private void initIndicator() {

        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setPageOffscreenLimit(3);
        // In OnTransitionTextListener, the first color and size apply to the selected tab and the
        // second to the others, so the selected tab is drawn at 14.400001 in #333333 and the rest
        // at 12 in color666666.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), this.getResources().getColor(R
                .color.color666666)).setSize(14.400001f, 12));
        // The support fragment manager makes the tab fragments children of this activity's
        // fragment state.
        indicatorViewPager.setAdapter(new GroupPurchaseTabAdapter(this, getSupportFragmentManager()));
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // The value 2 marks this screen to SelectCourseActivity; HungerMarketingActivity sends 1
        // under the same key.
        Bundle bundle = new Bundle();
        bundle.putInt("MarketingType", 2);
        ActivityNavigator.getInstance().startActivity(this, SelectCourseActivity.class, bundle);
    }
}
