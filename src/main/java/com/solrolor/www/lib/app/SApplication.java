/*
 * Abstract base Application that holds the static instance and app context, then runs setup in a
 * fixed order in onCreate: subclass settings, library initialization, an optional font from the
 * class annotation, the float console, subclass modules, and finally lifecycle callbacks wired to
 * the subclass listener. ActivityStack calls shutdown when the default stack empties, which stops
 * the thread pools and the console.
 */
package com.solrolor.www.lib.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.debug.FloatConsole;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.annotation.SFontdType;

public abstract class SApplication extends Application {
    private static Context appContext;
    private static SApplication instance;
    public static Typeface typeface;
    public FloatConsole analytics;

    protected abstract void initSettings();

    protected abstract void initModules();

    protected abstract AppLifecycleCallbacks.ActivityLifecycleListener getLifecycleListener();

    @Override
    public void onCreate() {
        super.onCreate();
        // These are set before anything else runs, because the static getInstance and
        // getAppContext return null until this point.
        instance = this;
        appContext = instance.getApplicationContext();
        initSettings();
        AppInitializer.init(instance);
        // The annotation's value is used as an asset path; without the annotation, typeface stays
        // null.
        if (this.getClass().isAnnotationPresent(SFontdType.class)) {
            LogUtils.debug(getString(R.string.libLodingFontIcon));
            typeface = Typeface.createFromAsset(getAssets(), this.getClass().getAnnotation(SFontdType.class).value());
        }
        if (FloatConsole.isEnabled()) {
            analytics = FloatConsole.getInstance();
        }
        initModules();
        AppLifecycleCallbacks appLifecycleCallbacks = new AppLifecycleCallbacks();
        appLifecycleCallbacks.setListener(getLifecycleListener());
        registerActivityLifecycleCallbacks(appLifecycleCallbacks);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SApplication getInstance() {
        return instance;
    }

    public void recordEvent(String event) {
        if (FloatConsole.isEnabled() && analytics != null) {
            analytics.print(event);
        }
    }

    public void shutdown() {
        ThreadPoolManager.getInstance().shutdownAll();
        if (analytics != null) {
            analytics.hide();
            analytics.release();
            analytics = null;
        }
    }
}
