package com.solrolor.baonahao_school.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.solrolor.www.lib.app.ActivityStack;

/**
 * A short tip over the current screen that closes by itself after a while and then calls back.
 */
public class TipDialog {

    public interface DialogActionListener {
        void callback();
    }

    /**
     * Shows the message for durationMillis, then closes and calls the listener.
     */
    public static void show(String message, final DialogActionListener listener, long durationMillis) {
        final Activity activity = ActivityStack.getCurrentActivity();
        if (activity == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.callback();
                }
            }
        }, durationMillis);
    }
}
