/*
 * Settings screen that routes each tapped row to its own screen and handles logout through a
 * confirm popup. The binder sends taps to onClick, which switches on the view id: four rows open
 * activities through ActivityNavigator, debugSetting calls DebugConfigActivity.start, and exit
 * shows an ExitPopupWindow. That popup is built once and carries logoutListener, whose onExit
 * deletes the push alias, finishes every activity and opens the login screen, runs
 * LogoutHelper.logout, signs the analytics profile off and clears the saved start ads. When
 * AppFlags.debugMode is set, initViews inflates the debug stub and shows the debug-setting row;
 * otherwise the stub stays uninflated and the row is GONE.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.activity.DebugConfigActivity;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.enter.activity.ProtocolsActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.AppSettingsPresenter;
import com.solrolor.baonahao_school.ui.mine.view.ChannelView;
import com.solrolor.baonahao_school.ui.mine.logout.LogoutHelper;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.ExitPopupWindow;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class AppSettingsActivity extends BaseActivity implements ChannelView {
    @Bind(R.id.debugModeHolder)
    ViewStub debugModeHolder;
    @Bind(R.id.debugSetting)
    ClickableRichItemLayout debugSetting;

    private ExitPopupWindow logoutPopup;

    /**
     * Held in a field so the same listener is attached when the popup is first built in
     * showLogoutPopup.
     */
    private ExitPopupWindow.ExitListener logoutListener = new ExitPopupWindow.ExitListener() {
        @Override
        public void onExit() {
            JPushInterface.deleteAlias(SchoolApplication.getAppContext(), 0);
            // Every activity in ActivityStack is finished, including this one, and the login
            // screen is started in their place.
            ActivityStack.getInstance().finishAllAndStart(LoginAndRegisterActivity.class);
            LogoutHelper.logout();
            MobclickAgent.onProfileSignOff();
            // The raw List cast selects which saveStartAds overload receives the null.
            MiscRepository.getInstance().saveStartAds((List) null);
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_settings;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both checks read the same flag: the first inflates the stub, the second sets the row's
        // visibility, so in non-debug builds the stub is never inflated.
        if (AppFlags.debugMode) {
            initDebugMode();
        }
        if (AppFlags.debugMode) {
            debugSetting.setVisibility(View.VISIBLE);
        } else {
            debugSetting.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.feedBack, R.id.serviceProtocol, R.id.aboutUs, R.id.appVersion, R.id.debugSetting, R.id.exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedBack:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), FeedBackActivity.class);
                break;
            case R.id.serviceProtocol:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ProtocolsActivity.class);
                break;
            case R.id.aboutUs:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AboutUsActivity.class);
                break;
            case R.id.appVersion:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AppVersionActivity.class);
                break;
            case R.id.debugSetting:
                // The debug screen opens through its own static start helper rather than through
                // ActivityNavigator.
                DebugConfigActivity.start(getHostActivity());
                break;
            case R.id.exit:
                // The tapped exit view is passed as the anchor for the popup.
                showLogoutPopup(view);
                break;
        }
    }

    private void showLogoutPopup(View view) {
        // Built on the first tap; later taps show the same popup with its listener already set.
        if (logoutPopup == null) {
            logoutPopup = new ExitPopupWindow(getHostActivity());
            logoutPopup.setListener(logoutListener);
        }
        logoutPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    // The debug-mode entry lives in a ViewStub and is only inflated in debug builds
    private void initDebugMode() {
        // A ViewStub can be inflated only once, because inflate removes it from its parent, so
        // this method relies on initViews calling it a single time.
        View inflate = debugModeHolder.inflate();
        ClickableRichItemLayout debugMode = (ClickableRichItemLayout) inflate.findViewById(R.id.debugMode);
        // The null check covers an inflated layout that has no debugMode view, which then simply
        // gets no listener.
        if (debugMode != null) {
            debugMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppDebugModeActivity.start(getHostActivity());
                }
            });
        }
    }

    /**
     * Protected so a subclass can supply a different presenter; createPresenter returns whatever
     * this builds.
     */
    protected AppSettingsPresenter buildPresenter() {
        return new AppSettingsPresenter();
    }
}
