/*
 * Reads screen metrics from the application context and rescales an Activity's DisplayMetrics so
 * that the screen width measures 360dp. init records the system density values, adapt derives new
 * values from the screen width and writes them into the Activity's metrics, and resetDensity
 * writes the recorded values back. The other methods convert dp to pixels or set the window alpha
 * used to dim an Activity behind a popup; many are aliases that just call one of these.
 */
package com.solrolor.www.lib.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.solrolor.www.lib.app.SApplication;

/**
 * 屏幕尺寸、dp/px换算、按设计宽度适配屏幕密度、弹窗时调暗窗口
 */
public class DensityUtils {

    /**
     * 设计稿宽度(dp)，适配后屏幕宽度等于该值
     */
    private static final float DESIGN_WIDTH = 360f;

    /**
     * Stays 0 until init runs; adapt and resetDensity check systemDensity for that.
     */
    private static float systemDensity;
    private static float systemScaledDensity;
    private static int systemDensityDpi;

    private static DisplayMetrics metrics() {
        return SApplication.getAppContext().getResources().getDisplayMetrics();
    }

    /**
     * 记下系统原始密度，供适配和还原使用
     */
    public static void init() {
        DisplayMetrics dm = metrics();
        systemDensity = dm.density;
        systemScaledDensity = dm.scaledDensity;
        systemDensityDpi = dm.densityDpi;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getDefaultWidth() {
        return (int) DESIGN_WIDTH;
    }

    public static float getDensity() {
        return metrics().density;
    }

    /**
     * Adds 0.5 before truncating in order to round: 10dp at density 2.75 is 27.5, which gives 28.
     * This overload uses the application's metrics, while the Context overload uses that context's
     * metrics.
     */
    public static int dp2px(float dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * 按设计宽度修改Activity的密度，使布局中的dp按屏幕宽度等比缩放
     */
    public static void adapt(Activity activity) {
        if (systemDensity == 0)
            init();
        DisplayMetrics app = metrics();
        // E.g. a screen 1080px wide gives density 3.0, and below, densityDpi 480.
        float targetDensity = app.widthPixels / DESIGN_WIDTH;
        // Keeps the user's font scale: a system density of 2.75 with scaledDensity 3.3 (scale 1.2)
        // yields 3.6 here.
        float targetScaledDensity = targetDensity * (systemScaledDensity / systemDensity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = targetDensity;
        dm.scaledDensity = targetScaledDensity;
        dm.densityDpi = (int) (160 * targetDensity);
    }

    public static void adjust(Activity activity) {
        adapt(activity);
    }

    public static void adjustActivity(Activity activity) {
        adapt(activity);
    }

    public static void apply(Activity activity) {
        adapt(activity);
    }

    public static void applyDensity(Activity activity) {
        adapt(activity);
    }

    public static void setCustomDensity(Activity activity) {
        adapt(activity);
    }

    /**
     * Unlike init(), this overload adapts the given Activity; system values are recorded only
     * through adapt's own check.
     */
    public static void init(Activity activity) {
        adapt(activity);
    }

    /**
     * 还原Activity为系统密度
     */
    public static void resetDensity(Activity activity) {
        // No system values have been recorded yet, so there is nothing to restore.
        if (systemDensity == 0)
            return;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = systemDensity;
        dm.scaledDensity = systemScaledDensity;
        dm.densityDpi = systemDensityDpi;
    }

    /**
     * 设置窗口透明度(弹窗显示时调暗背景)
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The changed attributes take effect only once they are written back with setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 恢复窗口为不透明
     */
    public static void setWindowAlpha(Activity activity) {
        // Alpha 1 is fully opaque, which undoes a dim such as 0.5.
        setWindowAlpha(activity, 1f);
    }

    public static void restoreWindowAlpha(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    public static void resetWindowAlpha(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    public static void dimBackground(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    public static void resetBackgroundAlpha(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    public static void restoreBackgroundAlpha(Activity activity) {
        setWindowAlpha(activity, 1f);
    }
}
