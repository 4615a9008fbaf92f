/*
 * Deprecated login screen that sets up a tab indicator over a pager of login fragments, then at
 * once opens LoginAndRegisterActivity on top of itself. The indicator and pager are linked through
 * one IndicatorViewPager, whose page-change callback shows or hides the title bar's right text.
 * Fragment callbacks arrive through LoginCallback: onLogin goes to the LegacyLoginPresenter and
 * onPhoneNext opens registration. Title bar clicks open ForgetPwdActivity or the debug screen.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.adapter.LoginTabPagerAdapter;
import com.solrolor.baonahao_school.ui.enter.contract.LegacyView;
import com.solrolor.baonahao_school.ui.enter.fragment.LoginCallback;
import com.solrolor.baonahao_school.ui.enter.presenter.LegacyLoginPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

@Deprecated
public class LoginActivity extends BaseActivity implements LegacyView, LoginCallback {
    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.loginArea)
    ViewPager loginArea;

    private IndicatorViewPager indicatorViewPager;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * onLogin casts presenter to LegacyLoginPresenter, so any override must keep returning this
     * type.
     */
    protected LegacyLoginPresenter createPresenter() {
        return new LegacyLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupIndicator();
        // Runs after the indicator is set up; this activity is not finished, so it stays beneath
        // the new screen.
        LoginAndRegisterActivity.start(getHostActivity());
    }

    private void setupIndicator() {
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));

        // Selected tab text uses the bar's color at 14 * 1.1 = 15.4, and unselected text is gray
        // at 14.
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#037cff"), Color.GRAY)
                .setSize(14 * 1.1f, 14));

        // ViewPager keeps up to four pages on each side of the current one alive, so switching
        // tabs reuses their fragments.
        loginArea.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(indicator, loginArea);
        indicatorViewPager.setAdapter(new LoginTabPagerAdapter(getSupportFragmentManager()));

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int position, int preItemPosition) {
                // Only a preItemPosition of 1 shows the right text that leads to
                // ForgetPwdActivity; any other value hides it.
                if (preItemPosition == 1) {
                    titleBar.getRightText().setVisibility(View.VISIBLE);
                } else {
                    titleBar.getRightText().setVisibility(View.GONE);
                }
            }
        });

        // Hidden at start because no page change has fired yet.
        titleBar.getRightText().setVisibility(View.GONE);

        if (AppFlags.debugMode) {
            titleBar.setLeftText("调试模式");
        }
    }

    @Override
    public void onLogin(LoginParams params) {
        ((LegacyLoginPresenter) presenter).login(params);
    }

    @Override
    public void onPhoneNext(String phone) {
        // The phone argument is not passed on; RegisterActivity starts with no extras.
        ActivityNavigator.getInstance().startActivity(getHostActivity(), RegisterActivity.class);
    }

    @Override
    public void onRightTextClick(View view) {
        ActivityNavigator.getInstance().startActivity(this, ForgetPwdActivity.class);
    }

    @Override
    public void onLeftTextClick(View view) {
        AppDebugModeActivity.start(this);
    }
}
