/*
 * Installs an uncaught-exception handler for the whole process that shows a toast and logs each
 * crash. In debug builds it also writes a crash file through CrashLogWriter. It then hands the
 * crash to the handler that was in place before it. The handler is installed once, when
 * getInstance first builds the singleton.
 */
package com.solrolor.www.lib.tools.crash;

import android.os.Looper;
import android.widget.Toast;

import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.tools.log.LogUtils;

public class CrashHandler {
    private static CrashHandler instance = null;
    /**
     * Handler found before this one is installed; every crash ends by delegating to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    //不能外部实例化，保证Application中只存在一个CrashHandler对象实例
    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Only debug builds write the crash file and put the exception message in the
                // toast; the crash is logged in both cases.
                if(LibConfig.debugEnabled) {
                    report(e, true);
                    showToast("很抱歉,程序发生异常,即将退出."+"error:" + e.getMessage());
                }else {
                    showToast("很抱歉,程序发生异常,即将退出");
                }
                LogUtils.exception(e);

                try {
                    // Holds the crashing thread for 3.5 seconds so the toast posted on the pool
                    // thread has time to appear before the previous handler takes over.
                    Thread.sleep(3500);
                } catch (InterruptedException e1) {
                    LogUtils.exception(e1,e1.getMessage());
                }
                defaultHandler.uncaughtException(t, e);
            }
        });
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * @param e   捕获的异常
     */
    public final void report(Throwable e, boolean log) {
        CrashLogWriter.writeCrashLog(SApplication.getAppContext(), e, log);
    }

    private void showToast(final String msg) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Toast needs a Looper on the thread that shows it; a pool thread has none, so one
                // is prepared here and run by loop().
                Looper.prepare();

                Toast.makeText(SApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();

                Looper.loop();
            }
        });
    }
}
