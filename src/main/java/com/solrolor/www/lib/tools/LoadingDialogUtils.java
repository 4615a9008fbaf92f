/*
 * Keeps at most one LoadingDialog in a static field. Each show method, under the class lock,
 * dismisses and drops any earlier dialog, then builds and shows a new one for the given activity.
 * dismiss only hides the current dialog and keeps the reference. dismissAndRelease hides it and
 * clears the field, so the dialog and its activity are no longer referenced from here.
 */
package com.solrolor.www.lib.tools;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.solrolor.www.lib.widget.dialog.LoadingDialog;

/**
 * 显示等待框
 */
public class LoadingDialogUtils {

    private static LoadingDialog dialog = null;

    public static void show(Activity ownerActivity) {
        synchronized (LoadingDialogUtils.class) {
            dismissPrevious(ownerActivity);

            // Unlike the message variants, setCanceledOnTouchOutside(false) is not called here, so
            // LoadingDialog's own setting applies.
            dialog = new LoadingDialog(ownerActivity);
            dialog.show();
        }
    }

    private static void dismissPrevious(Activity activity) {
        // A showing dialog is dismissed, the same activity's too, so only the new one is left. A
        // dialog that is no longer showing is just dropped.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            dialog = null;
        }
    }

    /**
     * @param ownerActivity
     * @param message       Loading消息
     */
    public static void showWithMessage(Activity ownerActivity, String message) {
        synchronized (LoadingDialogUtils.class) {
            dismissPrevious(ownerActivity);

            dialog = new LoadingDialog(ownerActivity, message);
            // Touching outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * @param ownerActivity
     * @param message       Loading消息
     */
    public static void showWithMessageRes(Activity ownerActivity, @StringRes int message) {
        synchronized (LoadingDialogUtils.class) {
            dismissPrevious(ownerActivity);

            dialog = new LoadingDialog(ownerActivity, message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    public static void dismiss() {
        synchronized (LoadingDialogUtils.class) {
            // Only hides; the field still holds the dialog until the next show call or
            // dismissAndRelease clears it.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    /**
     * 销毁对象{@link #dialog}并设为空以释放内存
     */
    public static void dismissAndRelease() {
        synchronized (LoadingDialogUtils.class) {
            if (dialog != null) {
                //两种状态都需要手动设为空
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
    }

}
