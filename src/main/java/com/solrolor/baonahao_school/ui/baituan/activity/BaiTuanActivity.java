/*
 * Hosts the three-tab activity list screen: it joins an indicator strip to a pager, gives it the
 * tab adapter, and acts as the view for BaiTuanPresenter. Share requests come in through attach
 * and open a share popup under the title bar. Detail requests are passed on to the presenter's
 * sharePoster, and poster URLs are shown in a separate popup. Both popups are created on first use
 * and kept in fields for later calls.
 */
package com.solrolor.baonahao_school.ui.baituan.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.ui.baituan.adapter.BaiTuanPagerAdapter;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanView;
import com.solrolor.baonahao_school.ui.baituan.presenter.BaiTuanPresenter;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.baonahao_school.widget.baituan.BaiTuanPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class BaiTuanActivity extends BaseActivity implements BaiTuanView, FilterCallback {

    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Couples the indicator with the pager; it is created once in initIndicator.
     */
    private IndicatorViewPager indicatorViewPager;
    private SharePopupWindow sharePopupWindow;
    private BaiTuanPopupWindow popupWindow;


    /**
     * Returns the concrete BaiTuanPresenter type, which lets showActivityDetail cast the presenter
     * field back to it.
     */
    protected BaiTuanPresenter newPresenter() {
        return new BaiTuanPresenter();
    }

    /**
     * The context is cast directly, so it must be an Activity; any other Context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, BaiTuanActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bai_tuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("百团大战");
        titleBar.getRightText().setVisibility(View.GONE);
        initIndicator();
    }

    private void initIndicator() {
        this.indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // With only three tabs, a limit of 3 leaves no page outside the limit, so switching tabs
        // does not recreate their fragments.
        indicatorViewPager.setPageOffscreenLimit(3);
        // The selected tab gets the darker colour at size 14.4, and unselected tabs get the grey
        // resource colour at size 12.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666)).setSize(14.400001F, 12));
        indicatorViewPager.setAdapter(new BaiTuanPagerAdapter(this, getSupportFragmentManager()));
    }


    @Override
    public void attach(ShareParams shareParams) {
        showSharePopup(shareParams);
    }

    /**
     * The popup is built once, with the first model and a listener. Later calls only swap in the
     * new model, so the same popup and listener serve every share for the life of the activity.
     */
    private void showSharePopup(ShareParams model) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), model, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareParams) {
                    if (sharePopupWindow != null) {
                        // Sets share UI 9 on the chosen params before sharing from the title bar.
                        shareParams.setShareUi(9);
                        sharePopupWindow.shareByPlatform(shareParams, titleBar);
                    }
                }

            });
        } else sharePopupWindow.setShareModel(model);
        // Shown at the bottom of the window that holds the title bar, with no offset.
        sharePopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showPopupWindow(String url) {
        // Created on the first call and reused, so every poster shows in one popup.
        if (popupWindow == null) popupWindow = new BaiTuanPopupWindow(getHostActivity());
        popupWindow.showPoster(titleBar,url);
    }

    @Override
    public void showActivityDetail(String id, GetRegimentActivitiesListResponse.Result.Data data) {
        ((BaiTuanPresenter) presenter).sharePoster(id,data);
    }
}
