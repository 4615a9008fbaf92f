/*
 * Adjusts an activity's status bar through window flags by API level: it reads the bar's height
 * from the system dimension, colors it on 5.0+, makes it translucent on 4.4+, hides it, and pads
 * views so content clears it. The color path clears the translucent flag, so whichever of the two
 * runs last decides the bar's look. The many one-line methods only forward to
 * setTranslucentStatus, setColor or fitStatusBar.
 */
package com.solrolor.www.lib.tools.statusbar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: 高度、颜色、透明(沉浸式)、隐藏
 */
public class StatusBarUtils {

    /**
     * 状态栏是否为浅色模式(深色文字)
     */
    public static boolean lightMode = false;

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; 0 is returned when the lookup
        // finds nothing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 当前系统是否支持修改状态栏(5.0以上)；light为true时要求支持浅色模式(6.0以上)
     */
    public static boolean isSupported(Activity activity, boolean light) {
        // activity is not read; on API 22, for example, light=false gives true and light=true
        // gives false.
        return light ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.M : Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 以颜色资源设置状态栏颜色
     */
    public static void setColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set and needs
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so both flags are changed first; below 5.0 the
            // call does nothing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        setColor(activity, colorRes);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static boolean setTranslucentStatus(Activity activity, boolean on) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return false;
        Window window = activity.getWindow();
        if (on)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return true;
    }

    public static boolean setTranslucentStatus(Activity activity) {
        return setTranslucentStatus(activity, true);
    }

    public static void makeTranslucent(Activity activity) {
        setTranslucentStatus(activity, true);
    }

    public static void setupStatusBar(Activity activity) {
        setTranslucentStatus(activity, true);
    }

    public static void initStatusBar(Activity activity) {
        setTranslucentStatus(activity, true);
    }

    public static void applyImmersiveStatusBar(Activity activity) {
        setTranslucentStatus(activity, true);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 透明状态栏下，给view加上状态栏高度的上边距，避免内容被状态栏遮住
     */
    public static void fitStatusBar(Activity activity, View view) {
        // Padding is added to the current value, so each call adds again: a top padding of 10 px
        // with a 72 px bar becomes 82, then 154.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void adjustForStatusBar(Activity activity, View view) {
        fitStatusBar(activity, view);
    }
}
