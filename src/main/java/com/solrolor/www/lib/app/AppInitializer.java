/*
 * Runs the library's one-time setup of storage, logging, toasts, density, crash handling,
 * downloads and modules in a fixed order. SApplication.onCreate calls it after initSettings, so
 * these utilities see the app's settings.
 */
package com.solrolor.www.lib.app;

import android.content.Context;

import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.crash.CrashHandler;
import com.solrolor.www.lib.tools.download.DownloadManager;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.module.ModuleManager;
import com.solrolor.www.lib.tools.storage.FileStorage;

public class AppInitializer {
    public static void init(Context context) {
        FileStorage.init(context, null);
        LogUtils.init();
        ToastUtils.init(context);
        DensityUtils.init();
        CrashHandler.getInstance();
        DownloadManager.init();
        ModuleManager.init();
    }
}
