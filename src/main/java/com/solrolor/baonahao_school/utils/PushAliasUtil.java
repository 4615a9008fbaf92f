/*
 * Sets or removes this device's JPush alias through the application context, logging the id before
 * setting it. Both calls pass 0 as the sequence number.
 */
package com.solrolor.baonahao_school.utils;

import cn.jpush.android.api.JPushInterface;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * @desc 极光推送别名
 */
public class PushAliasUtil {

    public static void setAlias(String id) {
        LogUtils.debug("JPushUtil", id);
        JPushInterface.setAlias(SchoolApplication.getAppContext(), 0, id);
    }

    public static void clearAlias() {
        JPushInterface.deleteAlias(SchoolApplication.getAppContext(), 0);
    }

}
