/*
 * Process-wide singleton that lazily creates two executors: a TaskExecutor for immediate work and
 * a scheduled pool sized by LibConfig.threadPoolSize for delayed work. The getters create an
 * executor on first use under the instance lock. The release methods shut it down and null the
 * field, so a later call builds a fresh one. shutdownAll stops both executors when the app shuts
 * down.
 */
package com.solrolor.www.lib.app;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.task.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private volatile static ThreadPoolManager instance = null;
    TaskExecutor taskExecutor;
    ScheduledExecutorService scheduledExecutor;

    public static ThreadPoolManager getInstance() {
        if (null == instance) {
            synchronized (ThreadPoolManager.class) {
                // Double-checked lazy creation; the volatile field makes the fully built instance
                // visible to threads that skip the lock.
                if (null == instance) instance = new ThreadPoolManager();
            }
        }
        return instance;
    }

    public TaskExecutor getTaskExecutor() {
        synchronized (this) {
            if (taskExecutor == null) {
                taskExecutor = new TaskExecutor("SYS_THTEAD_EXECUTOR");
            }
            return taskExecutor;
        }
    }

    public void releaseTaskExecutor() {
        synchronized (this) {
            if (taskExecutor != null) {
                taskExecutor.shutdown();
                taskExecutor = null;
            }
        }
    }

    public ScheduledExecutorService getScheduledPool() {
        synchronized (this) {
            if (scheduledExecutor == null) {
                scheduledExecutor = Executors.newScheduledThreadPool(LibConfig.threadPoolSize);
            }
            return scheduledExecutor;
        }
    }

    public void shutdownScheduledPool() {
        synchronized (this) {
            if (scheduledExecutor != null) {
                if (!scheduledExecutor.isShutdown())
                    scheduledExecutor.shutdown();
                // Nulling the field lets getScheduledPool build a new pool, since a shut-down
                // executor rejects new tasks.
                scheduledExecutor = null;
            }
        }
    }

    public void shutdownAll() {
        LogUtils.info(SApplication.getInstance().getString(R.string.libCloseThreadPool));
        shutdownScheduledPool();
        releaseTaskExecutor();
    }

    /**
     * The delay is in seconds; for example, schedule(r, 3) runs r once, about three seconds later,
     * on the scheduled pool.
     */
    public void schedule(Runnable runnable, long initialDelaySeconds) {
        schedule(runnable, initialDelaySeconds, TimeUnit.SECONDS);
    }

    public void schedule(Runnable runnable, long initialDelayMills, TimeUnit timeUnit) {
        synchronized (this) {
            getScheduledPool().schedule(runnable, initialDelayMills, timeUnit);
        }
    }


    @Deprecated
    public Future<?> submit(Runnable task) {
        // The task runs on the TaskExecutor and null is returned, so callers get no Future to wait
        // on or cancel.
        execute(task);
        return null;
    }

    public void execute(Runnable task) {
        synchronized (this) {
            getTaskExecutor().execute(task);
        }
    }
}
