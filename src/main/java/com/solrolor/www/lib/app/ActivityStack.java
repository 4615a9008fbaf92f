/*
 * Keeps one activity stack per name in a concurrent map, plus a process-wide weak reference to the
 * current activity. The lifecycle callbacks push each activity on creation and pop it on
 * destruction. When the default stack empties outside a configuration change, the application's
 * shutdown runs. finishAll and finishAllAndStart pop and finish every tracked activity, and
 * finishAllAndStart starts a given class from the last one.
 */
package com.solrolor.www.lib.app;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.SystemInfo;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityStack {
    /**
     * The reference is weak, so an activity that is never cleared here is not kept alive, and
     * getCurrentActivity can return null.
     */
    static WeakReference<Activity> currentActivity;
    public final static String TAG = ActivityStack.class.getSimpleName();
    private static String DEFAULT_NAME = "base";
    private volatile Stack<Activity> activityStack = new Stack<Activity>();
    private static volatile Map<String, ActivityStack> instances = new ConcurrentHashMap<>();
    private String name;

    public static ActivityStack getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * The first check skips the lock on the common path; the second check, inside the lock, stops
     * two threads from both creating a stack for the same name.
     */
    public static ActivityStack getInstance(String name) {
        if (!instances.containsKey(name)) {
            synchronized (ActivityStack.class) {
                if (!instances.containsKey(name)) {
                    ActivityStack activityStack = new ActivityStack();
                    activityStack.setName(name);
                    instances.put(name, activityStack);
                }
            }
        }
        return instances.get(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public synchronized static void setCurrentActivity(Activity activity) {
        if (null == activity) currentActivity = null;
        else currentActivity = new WeakReference<>(activity);
    }

    public synchronized static void clearCurrentActivity(Activity activity) {
        Activity ac = null;
        if (null != currentActivity) {
            ac = currentActivity.get();
        }
        // The field is cleared only when the stored activity is the one passed in, so a late pause
        // cannot wipe a newer current activity.
        if (ac != null && ac == activity) {
            currentActivity = null;
        }
    }

    public synchronized static Activity getCurrentActivity() {
        return null == currentActivity ? null : currentActivity.get();
    }

    public void push(@NonNull Activity activity) {
        activityStack.add(activity);
        LogUtils.logWithTag(TAG, activity.getString(R.string.libActivityFrom), "(" + SystemInfo.getJavaFileName(activity.getClass()) + ":1)", activity.getString(R.string.libActivityInStack));
    }

    public void popActivity(@NonNull Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            LogUtils.logWithTag(TAG, activity.getString(R.string.libActivityFrom), "(" + SystemInfo.getJavaFileName(activity.getClass()) + ":1)", activity.getString(R.string.libActivityOutStack));
            // A configuration change recreates the activity, so it is not finished and the
            // shutdown check is skipped even if the stack is briefly empty.
            if (!activity.isChangingConfigurations()) {
                activity.finish();
                if (getName().equals(DEFAULT_NAME) && size() == 0) {
                    SApplication.getInstance().shutdown();
                }
            }
        }
    }

    public int size() {
        return activityStack.size();
    }

    public void finishAll() {
        while (size() > 0) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
        if (getName().equals(DEFAULT_NAME))
            LogUtils.logWithTag(TAG, SApplication.getInstance().getString(R.string.libQuit));
    }

    public void finishAllAndStart(Class<? extends Activity> clazz) {
        while (size() > 0) {
            Activity activity = activityStack.pop();
            // The last popped activity starts clazz before finishing, which gives the launch a
            // context to start from; with a null clazz, every activity is just finished.
            if (null != clazz && null != activity && size() == 0) {
                Intent intent = new Intent(activity, clazz);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            activity.finish();
        }
    }
}
