/*
 * Checks the overlay (draw over other apps) permission and opens the system page for granting it.
 */
package com.solrolor.www.lib.tools.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.solrolor.www.lib.app.SApplication;

/**
 * 悬浮窗权限
 */
public class FloatWindowManager {

    public static boolean hasPermission() {
        // Below API 23 the overlay permission comes with installation, so this reports true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(SApplication.getAppContext());
    }

    /**
     * 打开系统的悬浮窗权限设置页
     */
    public static void requestPermission(Activity activity) {
        // Below API 23 there is no settings page to open, so nothing happens.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // No result comes back from the settings page, so the caller must call hasPermission again
        // on return.
        activity.startActivity(intent);
    }
}
