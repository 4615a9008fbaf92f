/*
 * Runnable posted to the main thread that shows the forced-logout dialog for a PopularizeHolder
 * event and relays the dialog's callbacks to a wrapped listener. run picks the dialog, disconnects
 * RongIM if it is connected, then shows it; a positive click also ends the session before
 * forwarding.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.mine.logout.LogoutHelper;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.www.lib.app.ActivityStack;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class PermissionDialogRunner  implements ConfirmDialog.DialogListener, Runnable {

    private PopularizeHolder page;
    private ConfirmDialog.DialogListener listener;
    private ConfirmDialog dialog;
    private Activity activity;

    public PermissionDialogRunner(PopularizeHolder  page, ConfirmDialog.DialogListener  listener, Activity activity) {
        this.page = page;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null) {
            // BeKicked shows the logged-in-elsewhere dialog with the event's text, and every other
            // helper value shows the login-expired dialog. This runner is the dialog's listener,
            // so its clicks come back here.
            dialog = page.helper == PopularizeMessageType.BeKicked ? ConfirmDialog2.loginElsewhereDialog(activity, page.text, this) : ConfirmDialog2.loginExpiredDialog(activity, this);
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                RongIM.getInstance().logout();
            }
            dialog.show();
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface) {
        // The activity stack is cleared to the login screen and the user logged out before the
        // wrapped listener runs, so that listener sees the session already ended.
        ActivityStack.getInstance().finishAllAndStart(LoginAndRegisterActivity.class);
        LogoutHelper.logout();
        listener.onPositiveClick(dialogInterface);
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface) {
        listener.onNegativeClick(dialogInterface);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        listener.onDismiss(dialogInterface);
    }

}
