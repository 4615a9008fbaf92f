/*
 * Shows a coupon-approval screen as a tab strip over a ViewPager whose pages come from
 * CouponAuditPagerAdapter. start puts the given id in a Bundle under "goods_id", and initViews
 * reads it back from the launching Intent into goodsId. initIndicator then passes goodsId to the
 * adapter, so that read has to come first. Successful results with request code 0 are forwarded to
 * every fragment the adapter holds. The presenter is a ShellPresenter from newPresenter, which a
 * subclass can override.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.solrolor.baonahao_school.ui.homepage.adapter.CouponAuditPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ShellPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.PlainView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class CouponAuditActivity extends BaseActivity implements PlainView {

    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private IndicatorViewPager indicatorViewPager;
    private CouponAuditPagerAdapter adapter;
    private String goodsId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The parameter named activityId is stored under the key goods_id, the same key initViews
     * reads back.
     */
    public static void start(Activity activity, String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", activityId);
        ActivityNavigator.getInstance().startActivity(activity, CouponAuditActivity.class, bundle);
    }


    protected ShellPresenter newPresenter() {
        return new ShellPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_audit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before initIndicator because the adapter takes goodsId; getStringExtra gives
        // null when the Intent has no goods_id extra.
        goodsId = getIntent().getStringExtra("goods_id");
        titleBar.setTitle("优惠审批");
        titleBar.getRightText().setVisibility(View.GONE);
        initIndicator();
    }

    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // The bar under the selected tab is drawn in #037cff with the size value 5.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Up to 3 pages on each side of the current one stay alive, so nearby tabs keep their
        // fragments.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Selected tabs use #333333 at size 14.400001, and the others use color666666 at size 12.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666)).setSize(14.400001f, 12));
        // The adapter is kept in a field so that onActivityResult can reach its fragments.
        adapter = new CouponAuditPagerAdapter(this, getSupportFragmentManager(), goodsId);
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded; everything else ends here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Request code 0 is the only code handled; other codes fall through the switch
                // with no effect.
                case 0:
                    // pass the result on to every page fragment
                    for (Fragment fragment : adapter.getFragments()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
            }
        }
    }
}
