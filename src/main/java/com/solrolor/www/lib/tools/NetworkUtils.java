/*
 * Reads the active network from ConnectivityManager to tell whether a network is usable, whether
 * it is Wi-Fi, and to build a short text label. The first two use the application context from
 * SApplication. getNetworkDescription takes the caller's Context and, for non-Wi-Fi networks, adds
 * the operator name from TelephonyManager.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.solrolor.www.lib.app.SApplication;

/**
 * 网络检测
 * <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
 */
public class NetworkUtils {

    private static NetworkInfo activeNetworkInfo() {
        ConnectivityManager conn = (ConnectivityManager) SApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return conn.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否可用
     *
     * @return true可用
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return info != null && info.isAvailable();
    }

    /**
     * 判断是否是Wi-Fi网络
     *
     * @return true是Wi-Fi网络
     */
    public static boolean isWifi() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取网络描述
     *
     * @return wifi描述，2G,3G网络描述
     */
    public static String getNetworkDescription(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr != null) {
            NetworkInfo info = connectMgr.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI)
                    return info.getTypeName();
                StringBuilder builder = new StringBuilder();
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Example: a mobile link on LTE with operator X gives "MOBILE [X#LTE]"; without a
                // TelephonyManager the operator part is left out, giving "MOBILE [LTE]".
                builder.append(info.getTypeName()).append(" [");
                if (manager != null) builder.append(manager.getNetworkOperatorName()).append("#");
                builder.append(info.getSubtypeName()).append("]");
                return builder.toString();
            }
        }
        // Empty string when there is no ConnectivityManager or no active network.
        return "";
    }

}
