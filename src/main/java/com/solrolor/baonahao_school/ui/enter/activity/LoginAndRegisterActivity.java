/*
 * Login-and-register screen that shows its fragments in a pager, opening on page 0, over a
 * background image that opens a promo page with sharing when tapped. It implements
 * OnInteractionListener and TextProvider so the background image and current page can be changed
 * from outside, and LoginCallback so logins go to the LoginPresenter. Two underlined agreement
 * texts open ProtocolsActivity. In debug mode a visible debug label opens AppDebugModeActivity.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.adapter.LoginRegisterPagerAdapter;
import com.solrolor.baonahao_school.ui.enter.contract.TextProvider;
import com.solrolor.baonahao_school.ui.enter.fragment.BaseLoginRegisterFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.LoginCallback;
import com.solrolor.baonahao_school.ui.enter.presenter.LoginPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class LoginAndRegisterActivity extends BaseActivity implements
        TextProvider, BaseLoginRegisterFragment.OnInteractionListener, LoginCallback {
    @Bind(R.id.loginArea)
    ViewPager indicatorPager;
    @Bind(R.id.bg)
    ImageView bg;
    @Bind(R.id.debug)
    TextView debug;
    @Bind(R.id.registerXieYi)
    TextView registerXieYi;
    @Bind(R.id.yinsiXieYi)
    TextView yinsiXieYi;
    @Bind(R.id.zhuceM)
    LinearLayout zhuceM;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * context must be an Activity; any other Context fails the cast.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, LoginAndRegisterActivity.class);
    }

    /**
     * onLogin casts presenter to LoginPresenter, so overrides must keep returning this type.
     */
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Underline is added to the paint flags already set. The other flags are kept.
        registerXieYi.getPaint().setFlags(registerXieYi.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        yinsiXieYi.getPaint().setFlags(yinsiXieYi.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        indicatorPager.setAdapter(new LoginRegisterPagerAdapter(getSupportFragmentManager()));
        // Opens on page 0; switchMode moves it later.
        indicatorPager.setCurrentItem(0);

        // Outside debug mode the label is removed from the layout and gets no click handler.
        if (AppFlags.debugMode) {
            debug.setVisibility(View.VISIBLE);
            debug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppDebugModeActivity.start(getHostActivity());
                }
            });
        } else {
            debug.setVisibility(View.GONE);
        }

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolsActivity.startWithShare(getHostActivity(), "view/TopLine/topLine.html",
                        "爱校功能亮点", PromoCardFactory.createDefaultCard());
            }
        });
    }

    @Override
    public void setBackgroundRes(int resId) {
        bg.setImageResource(resId);
    }

    /**
     * mode is used as the zero-based page index, so 0 shows the first page again.
     */
    @Override
    public void switchMode(int mode) {
        indicatorPager.setCurrentItem(mode);
    }

    @Override
    public void onLogin(LoginParams params) {
        ((LoginPresenter) presenter).login(params);
    }

    /**
     * Does nothing here; the phone number is dropped.
     */
    @Override
    public void onPhoneNext(String phone) {

    }

    /**
     * Returns the simple class name, which for this class is LoginAndRegisterActivity, rather than
     * any text from the views.
     */
    @Override
    public String getText() {
        return getClass().getSimpleName();
    }

    @OnClick({R.id.registerXieYi, R.id.yinsiXieYi})
    public void onClick(View view) {
        // registerXieYi starts ProtocolsActivity with no extras, so that screen falls back to the
        // agreement URL under the current base URL. yinsiXieYi passes a page path and title, and
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.registerXieYi:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ProtocolsActivity.class);
                break;
            case R.id.yinsiXieYi:
                ProtocolsActivity.start(getHostActivity(), "view/PrivacyPolicy/aixiao.html", "隐私政策");
                break;
        }
    }
}
