package com.solrolor.www.lib.tools.rx;

/**
 * The io/main scheduling of RxSchedulers under the name the splash screen uses.
 */
public class SchedulerTransformers extends RxSchedulers {
}
