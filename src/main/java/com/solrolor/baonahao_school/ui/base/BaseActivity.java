/*
 * Shared screen behaviour for the app's MVP activities. initViews wires up the title bar: its back
 * action finishes the screen, its other actions are empty hooks, and it can toggle the soft
 * keyboard after a delay. A chain of overridable factory methods yields the presenter, which is
 * null unless a subclass overrides one link. buildUrl joins the current environment's base URL, a
 * path and a query string that buildQueryString builds from session values and the caller's map.
 */
package com.solrolor.baonahao_school.ui.base;

import android.net.Uri;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.ImageView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.debug.DebugMenu;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputMethodUtils;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseMvpActivity;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.MapBuilder;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

import java.util.Map;

public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<V,
        P> implements TitleBar.OnTitleBarActionListener, MvpView {
    protected TitleBar titleBar;
    /**
     * Cleared by setStatusBarColor only after the translucent status bar was applied, which
     * records that the colour is already set.
     */
    protected boolean needsStatusBarTint = true;

    @Override
    protected void initViews() {
        initTitleBar();
    }

    /**
     * 初始化标题栏，按需弹出软键盘
     */
    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);

        // 标题栏被点击
        if (titleBar != null) {
            titleBar.setOnTitleBarActionListener(this);
        }
        // Only screens that return true from shouldDelayInit get this; the toggle is posted on the
        // decor view so it runs 500 ms later on the UI thread instead of inside initViews.
        if (shouldDelayInit()) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.toggleKeyboard(getHostActivity());
                }
            }, 500);
        }
    }

    /**
     * Screens name their presenter factory in one of these forms; each falls back to the next.
     */
    @Override
    protected P createPresenter() {
        // The default chain ends in newPresenter, which returns null. A subclass that overrides
        // any link replaces everything below it, and the result is cast to P unchecked.
        return (P) providePresenter();
    }

    protected BasePresenter providePresenter() {
        return createPresenterInstance();
    }

    protected BasePresenter createPresenterInstance() {
        return initPresenter();
    }

    protected BasePresenter initPresenter() {
        return buildPresenter();
    }

    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    protected BasePresenter newPresenter() {
        return null;
    }

    /**
     * List screens override these to end their refresh / load-more indicators.
     */
    protected void stopLoadingMore() {
    }

    public void stopRefreshing() {
    }

    public void hideLoadingMore() {
    }

    protected boolean shouldDelayInit() {
        return false;
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorRes 颜色资源
     */
    protected void setStatusBarColor(@ColorRes int colorRes) {
        // The colour is applied only when the translucent status bar could be set; otherwise
        // nothing changes and needsStatusBarTint stays true.
        if (StatusBarUtils.setTranslucentStatus(this, true)) {
            StatusBarUtils.setStatusBarColor(this, colorRes);
            needsStatusBarTint = false;
        }
    }

    @Override
    public void onBack(View v) {
        finish();
    }

    /**
     * The remaining title bar callbacks do nothing by default; screens override the ones their bar
     * shows.
     */
    @Override
    public void onLeftTextClick(View v) {
    }

    @Override
    public void onLeftImgClick(View v) {
    }

    @Override
    public void onRightTextClick(View v) {
    }

    @Override
    public void onRightImgClick(View v) {
    }

    @Override
    public void onDynamicTitleClick(View v, ImageView arrow) {
    }

    @Override
    public void onRightCenterImgClick(View v) {
    }

    protected String buildUrl(String urlPrefix, Map<String, String> map) {
        // For example, base URL B, prefix /list and a query a=1 give B/list?a=1.
        StringBuilder sbUrl = new StringBuilder(AppEnvironment.getCurrentConfig().getBaseUrl());
        sbUrl.append(urlPrefix)
                .append("?")
                .append(buildQueryString(map));
        return sbUrl.toString();
    }

    protected String buildQueryString(Map<String, String> map) {
        // The fixed session and app fields come first and the caller's map is added after them.
        // Entries whose value is null are dropped below, so a missing session value such as no
        // member id leaves that key out.
        MapBuilder<String, String> params = new MapBuilder<String, String>()
                .put("version", CommonUtils.getVersionName(SchoolApplication.getInstance()))
                .put("token_key", UserSession.getTokenKey())
                .put("token_val", UserSession.getTokenVal())
                .put("token_keys", UserSession.getTokenKey())
                .put("token_vals", UserSession.getTokenVal())
                .put("merchant_id", UserSession.getMerchantId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("member_id", UserSession.getMemberId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .putAll(map);

        StringBuilder sbQueryString = new StringBuilder("");
        for (Map.Entry<String, String> param : params.getMap().entrySet()) {
            // Keys and values are percent-encoded with Uri.encode, so the value "a b" becomes
            // a%20b, and each pair is followed by '&'.
            if (param.getValue() != null) {
                sbQueryString.append(Uri.encode(param.getKey()))
                        .append("=")
                        .append(Uri.encode(param.getValue()))
                        .append("&");
            }
        }

        // Stays null when every value was null; otherwise the trailing '&' is cut, turning
        // "a=1&b=2&" into "a=1&b=2".
        String queryString = null;
        if (sbQueryString.toString().length() > 0) {
            // 去掉最后一位'&'
            queryString = sbQueryString.substring(0, sbQueryString.toString().length() - 1);
        }

        return queryString;
    }


    @Override
    public void debug(View view) {
        super.debug(view);
        // After the base debug handling, the debug menu is shown anchored to this window's decor
        // view.
        DebugMenu.showDebugMenu(getWindow().getDecorView());
    }
}
