/*
 * Keeps one navigator for the whole process in a static field, starting with
 * BasicInformationNavigator. Each navigate call is forwarded to whichever navigator was installed
 * last.
 */
package com.solrolor.baonahao_school.ui.mine.navigation;

import android.app.Activity;

/**
 * 将跳转委托给当前设置的导航器。
 */
public class NavigatorProvider implements Navigator {
    private static Navigator instance = new BasicInformationNavigator();

    private static class SingletonHolder {
        private static final NavigatorProvider INSTANCE = new NavigatorProvider();
    }

    public static NavigatorProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void navigate(Activity activity) {
        instance.navigate(activity);
    }

    /**
     * Replaces the target for all callers at once. Passing null makes the next navigate throw
     * NullPointerException.
     */
    public static void setNavigator(Navigator navigator) {
        NavigatorProvider.instance = navigator;
    }
}
