/*
 * Forwards activity resume and pause events to Umeng analytics. On destroy it hands the activity
 * to the app's leak watcher and releases the shared loading dialog.
 */
package com.solrolor.baonahao_school.config;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.www.lib.app.AppLifecycleCallbacks;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

public class AppActivityCallbacks implements AppLifecycleCallbacks.ActivityLifecycleListener {

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStarted(Activity activity) {

    }

    @Override
    public void onResumed(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onStopped(Activity activity) {

    }

    @Override
    public void onSaveState(Activity activity, Bundle outState) {

    }

    @Override
    public void onDestroyed(Activity activity) {
        // This depends on SchoolApplication.initModules having finished; before that,
        // getRefWatcher returns null and this call throws NullPointerException.
        SchoolApplication.getRefWatcher(activity).watch(activity);
        LoadingDialogUtils.dismissAndRelease();
    }
}
