// Stand-in for the maker's cn.aft Screen tool: screen size, dp conversion and dimming the window.
package cn.aft.tools;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public final class Screen {
    private Screen() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Sets the window's alpha: below 1 dims the activity behind a popup, 1 restores it. */
    public static void becomeDark(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
