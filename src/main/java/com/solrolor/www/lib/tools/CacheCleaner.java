/*
 * Static helpers that wipe parts of the app's storage by handing a directory to ImageSaver.delete:
 * the internal cache, the databases and shared_prefs folders built from the package name, the
 * files directory, the external path reported by FileStorage, and any paths the caller gives.
 * clearAll runs the five fixed clears in order and then each extra path. Clearing shared
 * preferences reads the current BaseAppModel from AppDebugModeActivity first and writes it back
 * afterwards, so that selection survives the wipe.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;

import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.storage.FileStorage;

import java.io.File;

public class CacheCleaner {
    //region ========清理本应用内部缓存=========

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void clearCache(Context context) {
        ImageSaver.delete(context.getCacheDir());
    }

    /**
     * 清除本应用所有数据库(/data/data/com.xxx.xxx/databases)
     *
     * @param context
     */
    public static void clearDatabases(Context context) {
        // The path is built from the package name, e.g. package "a.b" gives
        // /data/data/a.b/databases.
        ImageSaver.delete(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 清除本应用 SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     *
     * @param context
     */
    public static void clearSharedPrefs(Context context) {
        // Read before the folder is deleted and written back after it, so the current model is
        // kept across the wipe; when none is set, nothing is written back.
        BaseAppModel model = AppDebugModeActivity.getCurrentModel();
        ImageSaver.delete(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
        if (null != model)
            AppDebugModeActivity.setCurrentModel(model);
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     *
     * @param context
     */
    public static void clearFiles(Context context) {
        ImageSaver.delete(context.getFilesDir());
    }
    //endregion

    //region ========清理外部缓存=========
    public static void clearExternalCache(Context context) {
        // A null path skips deletion instead of building a File from null.
        if (FileStorage.getPath() != null)
            ImageSaver.delete(new File(FileStorage.getPath()));
    }
    //endregion

    //region ========清理自定义路径文件=========

    /**
     * @param path （自定义路径）
     */
    public static void clearPath(String path) {
        ImageSaver.delete(new File(path));
    }

    //endregion

    /**
     * 清除本应用的内部缓存和外部缓存、cache、database、SharePreferences /data/data/com.xxx.xxx/files
     *
     * @param context
     */
    @SuppressWarnings("unused")
    public static void clearAll(Context context, String... string) {
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFiles(context);
        // A null varargs array, from an explicit null argument, is skipped; calling with no extra
        // paths gives an empty array and the loop does nothing.
        if (string != null)
            for (String aString : string)
                clearPath(aString);
    }
}
