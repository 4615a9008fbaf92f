package com.solrolor.www.lib.tools.rx.scheduler;

/**
 * RxSchedulerProvider under the name an older presenter uses.
 */
public class SchedulerProvider extends RxSchedulerProvider {
}
