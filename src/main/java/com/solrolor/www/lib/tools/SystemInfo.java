/*
 * Gathers app and device facts: version name, version code and app label, a hashed device
 * identifier, OS version and model strings, and pixel heights of the status bar, navigation bar
 * and action bar. The three package values are read from PackageManager and kept in static caches;
 * loadPackageInfo fills all of them at once, and each getter uses its cache when set. Bar heights
 * come from system dimension resources, with dp-based fallbacks when none is found. The navigation
 * bar is detected by comparing the usable display size with the real one.
 */
package com.solrolor.www.lib.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemInfo {

    /**缓存版本*/
    private static int cachedVersionCode = 0;
    /**缓存版本*/
    private static String cachedVersionName = null;

    /**缓存应用名称*/
    private static String cachedAppLabel = null;

    /**
     * 获取应用的版本信息。
     *
     * @param context 上下文
     * @return 应用版本名称
     */
    public static String getVersionName(Context context) {
        // When the package lookup fails, loadPackageInfo returns null and this dereference throws
        // NullPointerException.
        return cachedVersionName == null ?
                loadPackageInfo(context).versionName : cachedVersionName;
    }

    /**
     * 获取应用的版本号。
     * <p>
     *
     * @param context 上下文
     * @return 应用版本号
     */
    public static int getVersionCode(Context context) {
        // 0 marks an empty cache; the first call loads and caches all three values, and later
        // calls read the field.
        return cachedVersionCode == 0 ?
                loadPackageInfo(context).versionCode : cachedVersionCode;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @return '应用名称'
     */
    public static String getAppName(Context context) {
        // loadPackageInfo is called only to fill cachedAppLabel; a failed lookup leaves it null,
        // and null is returned.
        if (cachedAppLabel == null)
            loadPackageInfo(context);

        return cachedAppLabel;
    }

    private static PackageInfo loadPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            cachedVersionCode = info.versionCode;
            cachedVersionName = info.versionName;
            // The label is the application's label, resolved through the PackageManager.
            cachedAppLabel = context.getApplicationInfo().loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log(e, e.getMessage());
        }
        return info;
    }

    /**
     * 产生双Unique ID
     * <p>
     * 特征码: AndroidId与硬件特征即可
     *
     * @return 双Unique ID
     */
    public static String getDeviceId() {
        //ANDROID_ID
        String androidId = Settings.Secure.getString(SApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        //设备硬件制造商
        String manufacturer = Build.MANUFACTURER;
        //设备型号
        String model = Build.MODEL;
        //品牌
        String brand = Build.BRAND;
        //硬件序列号
        String serial = Build.SERIAL;

        // Null parts are appended as empty strings, so "null" never appears, e.g. androidId "abc",
        // manufacturer "M", model "X1", brand "B" and serial null join to "abcMX1B" before
        // hashing.
        StringBuilder sb = new StringBuilder();
        sb.append(androidId == null ? "" : androidId);
        sb.append(manufacturer == null ? "" : manufacturer);
        sb.append(model == null ? "" : model);
        sb.append(brand == null ? "" : brand);
        sb.append(serial == null ? "" : serial);

        // The joined string goes to IdUtils.hash, whose result is the returned id.
        return IdUtils.hash(sb.toString());
    }

    /**
     * 获取Android 操作系统版本号
     *
     * @return '2.2'
     */
    public static final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备型号
     *
     * @return '设备型号'
     */
    public static final String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 获取java文件名称
     *
     * @param cls 对象
     * @return 类名称
     */
    public static String getJavaFileName(Class cls) {
        return cls.getSimpleName() + ".java";
    }

    /**
     * Cached status bar height in pixels; 0 means not computed yet.
     */
    public static int statusBarHeight;

    /**
     * 获取系统状态栏高度
     *
     * @param activity
     * @return int
     */
    public static int getStatusBarHeight(Context activity) {
        if (statusBarHeight == 0) {
            try {
                // Reads the status_bar_height resource id by reflection on the internal R$dimen
                // class, then converts it to pixels with the given context's resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int resourceId = (Integer) field.get(o);
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            } catch (IllegalAccessException e) {
                LogUtils.log(e, e.getMessage());
            } catch (InstantiationException e) {
                LogUtils.log(e, e.getMessage());
            } catch (NoSuchFieldException e) {
                LogUtils.log(e, e.getMessage());
            } catch (ClassNotFoundException e) {
                LogUtils.log(e, e.getMessage());
            }
        }
        // If reflection failed or the resource resolved to 0, the height falls back to 25dp in
        // pixels, and that value is cached too.
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.dp2px(25F);
        }

        return statusBarHeight;
    }

    @TargetApi(14)
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Below KITKAT the result stays 0; from KITKAT on, the height is looked up only when
        // hasNavigationBar reports a bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (hasNavigationBar(context)) {
                Resources res = Resources.getSystem();
                // Looked up by name in the framework's own resources; an id of 0 means not found
                // and leaves the result at 0.
                int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = res.getDimensionPixelSize(resourceId);
                }
            }
        }
        return result;
    }

    @TargetApi(17)
    private static boolean hasNavigationBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        Point usableSize = new Point();
        d.getSize(usableSize);
        Point realSize = getRealDisplaySize(context);

        // Comparing the longer sides makes the check independent of orientation, e.g. real 1920
        // against usable 1794 gives true.
        int usableMax = Math.max(usableSize.y, usableSize.x);
        int realMax = Math.max(realSize.y, realSize.x);

        return realMax > usableMax;
    }

    private static Point getRealDisplaySize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // From JELLY_BEAN_MR1 on, getRealSize is used. Earlier versions call the hidden
        // getRawWidth and getRawHeight by reflection. Any reflection failure falls back to
        // getSize, which makes the real and usable sizes equal, so hasNavigationBar reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealSize(size);
        } else {
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                size.x = (Integer) mGetRawW.invoke(d);
                size.y = (Integer) mGetRawH.invoke(d);
            } catch (NoSuchMethodException e) {
                d.getSize(size);
                LogUtils.log(e, e.getMessage());
            } catch (IllegalAccessException e) {
                d.getSize(size);
                LogUtils.log(e, e.getMessage());
            } catch (InvocationTargetException e) {
                d.getSize(size);
                LogUtils.log(e, e.getMessage());
            }
        }
        return size;
    }

    public static int getActionBarHeight() {
        TypedArray abStyledAttrs =
                SApplication.getInstance().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // The attribute is resolved against the application's theme; a missing value gives 0.
        int actionBarHeight = (int) abStyledAttrs.getDimension(0, 0);
        abStyledAttrs.recycle();
        // A height of 0 or less falls back to 100dp in pixels.
        return actionBarHeight <= 0 ? DensityUtils.dp2px(100F) : actionBarHeight;
    }

}
