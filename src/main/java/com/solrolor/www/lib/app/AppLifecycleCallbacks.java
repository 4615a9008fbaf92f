/*
 * Bridges Android's activity lifecycle callbacks to the shared ActivityStack and an optional
 * app-supplied listener. Creation pushes the activity onto the default stack and marks it current.
 * Resume marks it current again and, when the float console is enabled, shows the console except
 * over the console activity itself. Pause clears the current activity only if it still points at
 * that activity. Destruction pops the activity, which can shut the app down. Each callback does
 * its own work first, then forwards to the listener if one is set.
 */
package com.solrolor.www.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solrolor.www.lib.mvp.libactivity.AppConsoleActivity;
import com.solrolor.www.lib.tools.debug.FloatConsole;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final static String TAG = AppLifecycleCallbacks.class.getSimpleName();
    /**
     * This is always the default stack, so the shutdown check in popActivity applies to every
     * activity tracked here.
     */
    protected ActivityStack activityStack = ActivityStack.getInstance();
    ActivityLifecycleListener listener;

    public interface ActivityLifecycleListener {
        void onStarted(Activity activity);

        void onCreated(Activity activity, Bundle savedInstanceState);

        void onResumed(Activity activity);

        void onSaveState(Activity activity, Bundle outState);

        void onPaused(Activity activity);

        void onStopped(Activity activity);

        void onDestroyed(Activity activity);
    }

    public void setListener(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
        ActivityStack.setCurrentActivity(activity);
        if (null != listener) listener.onCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (null != listener) listener.onStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStack.setCurrentActivity(activity);
        if (FloatConsole.isEnabled()) {
            // SApplication.onCreate sets analytics only if the console was enabled at that time,
            // so it can still be null here.
            if (SApplication.getInstance().analytics == null) {
                SApplication.getInstance().analytics = FloatConsole.getInstance();
            }
            if (activity instanceof AppConsoleActivity) {
                SApplication.getInstance().analytics.hide();
            } else {
                SApplication.getInstance().analytics.show();
            }
        }
        if (null != listener) listener.onResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityStack.clearCurrentActivity(activity);
        if (null != listener) listener.onPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (null != listener) listener.onStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (null != listener) listener.onSaveState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The activity is popped before the listener is notified, so the listener sees the stack
        // without it.
        activityStack.popActivity(activity);
        if (null != listener) listener.onDestroyed(activity);
    }
}
