// Stand-in for the maker's cn.aft LoggerManager tool: one shared logger writing to logcat.
package cn.aft.tools;

import android.util.Log;

public final class LoggerManager {
    private static final LoggerManager INSTANCE = new LoggerManager();
    private static final String TAG = "LoggerManager";

    private LoggerManager() {
    }

    public static LoggerManager get() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void e(String message) {
        Log.e(TAG, message);
    }
}
