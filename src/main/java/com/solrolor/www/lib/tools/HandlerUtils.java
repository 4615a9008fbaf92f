/*
 * Lazily provides one Handler bound to the main Looper, so posted Runnables run on the UI thread,
 * and exposes a shared ConcurrentHashMap for values kept in memory.
 */
package com.solrolor.www.lib.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class HandlerUtils {

    private static Handler mainHandler = null;

    /**
     * 在内存中缓存数据一些数据
     */
    public static ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * 获取主线程Handler
     *
     * @return android.os.Handler object
     */
    public static final Handler getMainHandler() {
        // Created on the first call without locking; the handler targets the main looper whichever
        // thread calls.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }


}
