/*
 * Configures the application process: initSettings copies flags into LibConfig, and initModules
 * patches Gson's escape tables, registers the environment models and starts app services before
 * installing the leak watcher. AppActivityCallbacks, returned by getLifecycleListener, later uses
 * that watcher when activities are destroyed. Static helpers reach the single instance and its
 * watcher. shutdown resets the OSS and debug-menu state after the base class has shut down.
 */
package com.solrolor.baonahao_school;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.google.gson.stream.JsonWriter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.solrolor.baonahao_school.config.AppActivityCallbacks;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.debug.DebugMenu;
import com.solrolor.baonahao_school.utils.AppInitializer;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.www.lib.app.AppLifecycleCallbacks;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.annotation.SFontdType;

import java.lang.reflect.Field;

@SFontdType
public class SchoolApplication extends SApplication {

    private RefWatcher refWatcher = null;


    @Override
    protected AppLifecycleCallbacks.ActivityLifecycleListener getLifecycleListener() {
        return new AppActivityCallbacks();
    }

    @Override
    protected void initSettings() {
        // Library debug output follows the app flag, which AppFlags sets to false.
        LibConfig.debugEnabled = AppFlags.debugMode;
        LibConfig.tag = "AIXIAO_LOG";
        LibConfig.encryptionKey = "YOUR_SAFE_CODE";
        LibConfig.optionalCode = R.mipmap.ic_launcher;
    }

    @Override
    protected void initModules() {
        //让 Gson 把 '/' 转义为 \/
        try {
            // REPLACEMENT_CHARS and HTML_SAFE_REPLACEMENT_CHARS are static tables indexed by
            // character code, so patching the '/' slot in both covers writers with and without
            // HTML-safe mode. Because the arrays are shared, every JsonWriter in the process
            // escapes '/' from here on.
            Field replacementCharsField = JsonWriter.class.getDeclaredField("REPLACEMENT_CHARS");
            Field htmlSafeReplacementCharsField = JsonWriter.class.getDeclaredField("HTML_SAFE_REPLACEMENT_CHARS");
            replacementCharsField.setAccessible(true);
            htmlSafeReplacementCharsField.setAccessible(true);
            // For static fields Field.get ignores its argument, so passing the class object works.
            String[] mReplacementChars = (String[]) replacementCharsField.get(JsonWriter.class);
            String[] mHtmlSafeReplacementChars = (String[]) htmlSafeReplacementCharsField.get(JsonWriter.class);
            mReplacementChars['/'] = "\\/";
            mHtmlSafeReplacementChars['/'] = "\\/";
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            LogUtils.error(e, new Object[0]);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils.error(e, new Object[0]);
        }
        AppDebugModeActivity.setModels(AppEnvironment.getAppModels());
        AppInitializer.init(this);
        // Assigned last in initModules; until then getRefWatcher returns null.
        refWatcher = installRefWatcher();
    }


    /**
     * The application context must be a SchoolApplication, or the cast throws ClassCastException.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return ((SchoolApplication) context.getApplicationContext()).refWatcher;
    }

    private RefWatcher installRefWatcher() {
        // In LeakCanary's analyzer process this returns RefWatcher.DISABLED, so watch calls there
        // do nothing.
        return LeakCanary.isInAnalyzerProcess(this) ? RefWatcher.DISABLED : LeakCanary.install(this);
    }

    public static SchoolApplication getInstance() {
        return (SchoolApplication) SApplication.getInstance();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, so classes in secondary dex files can
        // load before any initialization code uses them.
        MultiDex.install(this);
    }

    @Override
    public void shutdown() {
        super.shutdown();
        OssManager.resetInstance();
        DebugMenu.restoreSavedIds();
    }
}
