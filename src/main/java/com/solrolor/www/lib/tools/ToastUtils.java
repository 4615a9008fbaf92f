/*
 * Shows text or layout toasts from any thread. Each show call wraps its arguments in a task run on
 * ThreadPoolManager's pool, and the task posts the actual toast work to the main thread through
 * HandlerUtils. One static toast is shared: each new toast cancels the previous one before
 * replacing it, and cancelToast cancels whichever is current. init must be called first, since the
 * tasks build views and toasts from the stored context.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solrolor.www.lib.app.ThreadPoolManager;

/**
 * Toast 工具类
 */
public final class ToastUtils {

    private static Context context;

    /**
     * Stores the context that every later toast and inflation uses; before this call it is null.
     */
    public static void init(Context context){
        ToastUtils.context = context;
    }

    private static Toast toast = null;

    /**
     * 显示一个Toast
     *
     * @param text 文本
     * @param show_duration  显示时长
     */
    public static void showToast(String text, int show_duration, boolean show_in_center) {
        // Returns at once; the toast appears after the pool runs the task and the main thread runs
        // the posted runnable.
        ThreadPoolManager.getInstance().execute(new ToastUtils.TextToastTask(context, text, show_duration, show_in_center));
    }

    /**
     * 显示一个Toast
     *
     * @param text 文本资源id
     * @param show_duration  显示时长
     */
    public static void showToastRes(@StringRes int text, int show_duration, boolean show_in_center) {
        // The string resource is resolved in the task constructor, on the calling thread, before
        // the task is queued.
        ThreadPoolManager.getInstance().execute(new ToastUtils.TextToastTask(context, text, show_duration, show_in_center));
    }


    /**
     * @param text 文本
     * @see #showToast(String, int, boolean)
     */
    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT, false);
    }

    /**
     * @param text 文本
     * @see #showToast(String, int, boolean)
     */
    public static void showToastRes(@StringRes int text) {
        showToastRes(text, Toast.LENGTH_SHORT, false);
    }


    /**
     * @param view 显示的布局
     * @see #showToast(String, int, boolean)
     */
    public static void showLayoutToast(@LayoutRes int view, int show_duration) {
        // The layout is inflated in the LayoutToastTask constructor on the calling thread, and
        // this toast is always centered.
        ThreadPoolManager.getInstance().execute(new ToastUtils.LayoutToastTask(context, view, show_duration));
    }

    public static void cancelToast() {
        // Cancels the current toast but keeps the reference to it.
        synchronized (ToastUtils.class) {
            if (toast != null) {
                toast.cancel();
            }
        }
    }


    static class LayoutToastTask implements Runnable {
        Context context;
        View view;
        int duration;

        public LayoutToastTask(Context context, @LayoutRes int layoutId, int duration) {
            this.context = context;
            // Inflated with a null parent, so the layout root's layout parameters are not applied.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            this.duration = duration;
        }

        public void run() {
            // The lock covers only the posting; the toast field itself is read and replaced inside
            // the posted runnable, on the main thread.
            synchronized (ToastUtils.class) {
                HandlerUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (toast != null)
                            toast.cancel();
                        // makeText needs text even though setView replaces the content right
                        // after.
                        toast = Toast.makeText(context, "", duration);
                        toast.setView(view);
                        toast.setDuration(duration);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            }

        }

    }

    static class TextToastTask implements Runnable {

        Context context;
        String text;
        int duration;
        boolean centered;

        public TextToastTask(Context context, String text, int duration, boolean centered) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.centered = centered;
        }

        public TextToastTask(Context context, @StringRes int text, int duration, boolean centered) {
            this.context = context;
            // Resolves the resource right away, so the task keeps a plain String.
            this.text = context.getResources().getText(text).toString();
            this.duration = duration;
            this.centered = centered;
        }

        public void run() {
            synchronized (ToastUtils.class) {
                HandlerUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling first keeps at most one toast on screen: a new call replaces
                        // the previous toast instead of queueing behind it.
                        if (toast != null)
                            toast.cancel();

                        toast = Toast.makeText(context, text, duration);
                        // Without centering, the toast keeps the system's default position.
                        if (centered)
                            toast.setGravity(Gravity.CENTER, 0, 0);

                        toast.show();
                    }
                });
            }

        }

    }

}
