/*
 * View helpers. They toggle visibility, paint a TextView with a rounded colored background and
 * white text, and convert dimension units through DisplayMetrics. They also read the status bar
 * height, which is cached in a static field after the first successful lookup.
 */
package com.solrolor.baonahao_school.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.SchoolApplication;

public class ViewUtils {
    /**
     * set is visible, if true, set visible, false, set goneView
     */
    public static void setVisible(View viewToChange, boolean isVisible) {
        if (isVisible) {
            viewToChange.setVisibility(View.VISIBLE);
        } else
            viewToChange.setVisibility(View.GONE);
    }

    public static void setRoundedTextView(TextView textView, String text, String color, int cornerRadius) {
        GradientDrawable gd = new GradientDrawable();
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name, and throws
        // IllegalArgumentException for anything else.
        int bgColor = Color.parseColor(color);
        // 设置颜色
        gd.setColor(Color.parseColor(color));
        // 设置内边框
        gd.setStroke(2, bgColor);
        // 设置圆角度数
        gd.setCornerRadius(cornerRadius);
        textView.setBackgroundDrawable(gd);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
    }

    /**
     * 将dip 或dp 值转换为px值，保证尺寸大小不变
     *
     * @param context
     * @param dipValue
     * @return
     */
    public static float dipToPx(Context context, float dipValue) {
        // 16 dp on a screen of density 2.0 gives 32 px.
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getDisplayMetrics(context));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to the system resources and their display metrics.
        final Resources res = context == null ? Resources.getSystem() : context.getResources();
        return res.getDisplayMetrics();
    }

    public static float applyDimension(int unit, float value,
                                       DisplayMetrics metrics) {
        // Follows the unit formulas of TypedValue.applyDimension.
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                return value;
            case TypedValue.COMPLEX_UNIT_DIP:
                return value * metrics.density;
            case TypedValue.COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case TypedValue.COMPLEX_UNIT_PT:
                // A point is 1/72 inch, so 72 pt at an xdpi of 320 gives 320 px; inches and
                // millimetres also scale by xdpi.
                return value * metrics.xdpi * (1.0f / 72);
            case TypedValue.COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case TypedValue.COMPLEX_UNIT_MM:
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        // Any unit not listed returns 0.
        return 0;
    }

    private static int statusBarHeightCache = -1;

    public static int getStatusBarHeight() {
        // -1 means no lookup has succeeded yet; zero or more is a cached height.
        if (statusBarHeightCache > -1)
            return statusBarHeightCache;

        int result = statusBarHeightCache;
        int resourceId = SchoolApplication.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is missing, -1 is returned and nothing is cached, so the next call looks
        // it up again.
        if (resourceId > 0) {
            result = SchoolApplication.getAppContext().getResources().getDimensionPixelSize(resourceId);
            statusBarHeightCache = result;
        }
        return result;
    }
}
