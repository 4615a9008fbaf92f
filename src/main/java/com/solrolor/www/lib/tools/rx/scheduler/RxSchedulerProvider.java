/*
 * Eager singleton handing out the io scheduler for subscribing and the Android main thread for
 * observing; every alias resolves through background() or mainThread(), so overriding those two
 * changes all of them.
 */
package com.solrolor.www.lib.tools.rx.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提供订阅(后台io)与观察(主线程)所用的Scheduler
 */
public class RxSchedulerProvider {

    /**
     * Created at class load; getInstance returns this RxSchedulerProvider even when reached
     * through a subclass such as SchedulerProvider.
     */
    private static final RxSchedulerProvider instance = new RxSchedulerProvider();

    public static RxSchedulerProvider getInstance() {
        return instance;
    }

    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler background() {
        return Schedulers.io();
    }

    public Scheduler io() {
        return background();
    }

    public Scheduler ioScheduler() {
        return background();
    }

    public Scheduler subscribeScheduler() {
        return background();
    }

    public Scheduler getSubscribeScheduler() {
        return background();
    }

    public Scheduler mainScheduler() {
        return mainThread();
    }

    public Scheduler observeScheduler() {
        return mainThread();
    }

    public Scheduler getObserveScheduler() {
        return mainThread();
    }
}
