/*
 * Builds the app's prompt dialogs from ConfirmDialog.ConfirmDialogBuilder, with each static method
 * fixing the title, message, button texts and cancel flags for one situation and taking the button
 * listener from the caller. Most return a built, unshown dialog, while permissionDeniedBuilder and
 * newBuilder return the builder so callers can change more before build. Values a method does not
 * set keep the builder's defaults, such as the generic title and the default theme and layout. The
 * methods at the end reach the same dialogs under other names.
 */
package com.solrolor.baonahao_school.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.solrolor.baonahao_school.R;

public class ConfirmDialog2 {

    /**
     * 下线通知
     */
    public static ConfirmDialog loginExpiredDialog(Context context, final ConfirmDialog.DialogListener listener){
        // Neither back nor an outside touch closes this dialog, so the user must answer with one
        // of its two buttons, whose handling is left to the listener.
        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context).setTitle("下线通知")
                .setMessage("您的登录状态已经失效，请重新登录！")
                .setCancelText("退出").setConfirmText("重新登录")
                .setListener(listener)
                .setCanceledOnTouchOutside(false)
                .setBackCancelable(false);
        return builder.build();
    }

    public static ConfirmDialog loginElsewhereDialog(Context context, String account, final ConfirmDialog.DialogListener listener){
        StringBuilder content = new StringBuilder();
        // The account is put into the first sentence through %s, and a null account prints as the
        // word null.
        content.append(String.format("您的账号%s在其他设备登录。如非本人", account))
                .append("操作，可能密码已泄露，建议修改密码。");

        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context).setTitle("下线通知")
                .setMessage(content.toString())
                .setCancelText("退出").setConfirmText("重新登录")
                .setListener(listener)
                .setCanceledOnTouchOutside(false)
                .setBackCancelable(false);
        return builder.build();
    }

    /**
     * 支付密码提示
     */
    public static ConfirmDialog payPasswordDialog(Context context, final ConfirmDialog.DialogListener listener){
        // No title is set, so the builder's default title text shows.
        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context).setMessage("为了账户安全,请先设置支付密码！")
                .setCancelText("取消").setConfirmText("确定")
                .setListener(listener);
        return builder.build();
    }

    /**
     * 提现银行卡说明
     */
    public static ConfirmDialog bankCardWithdrawDialog(Context context){
        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        // The cancel button is hidden, leaving one button, and that button closes the dialog.
        builder.setContext(context).setHideCancel(true).setMessage("暂不支持提现到该银行卡").setConfirmText("确定")
                .setListener(new ConfirmDialog.ConfirmDialogListener2() {
                    @Override
                    public void onRightClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
        return builder.build();
    }

    /**
     * 余额不足提示
     */
    public static ConfirmDialog insufficientBalanceDialog(Context context, final ConfirmDialog.DialogListener listener){
        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context).setMessage("账户余额不足，请充值！")
                .setCancelText("取消").setConfirmText("充值")
                .setListener(listener);
        return builder.build();
    }

    /**
     *版本更新提示
     */
    public static ConfirmDialog versionUpdateDialog(Context context, ConfirmDialog.DialogListener listener, String isForce) {
        String cancelString = "查看";
        // Only isForce "2" gives a cancel button reading 取消 that also lets an outside touch close
        // the dialog. Any other value, null included, labels the button 查看 and keeps the dialog up
        // on outside touch. Back never closes it.
        if (isForce != null && isForce.equals("2")) {
            cancelString = "取消";
        }
        // Uses the NewVersionTipDialog theme, so build takes a theme constructor.
        ConfirmDialog confirmDialog = createBuilder(context, R.style.NewVersionTipDialog, "升级提示",
                "不是我变得更强,而是你变得更强", cancelString, "升级", listener)
                .setBackCancelable(false)
                .setCanceledOnTouchOutside(cancelString.equals("取消"))
                .build();
        return confirmDialog;
    }

    /**
     * alert permission denied
     */
    public static ConfirmDialog.ConfirmDialogBuilder permissionDeniedBuilder(Context context, String model) {
        // Returned unbuilt. With no listener set, the builder's DefaultDialogListener makes the
        // lone button close the dialog. The message is left-aligned, and a null model prints as
        // null.
        return new ConfirmDialog.ConfirmDialogBuilder().setContext(context)
                .setTitle("权限拒绝提示")
                .setMessage(model + "等权限被禁止,请在 \"设置->权限管理\" 中允许 \"爱校\" 使用相应权限")
                .setConfirmText("确定")
                .setGravity(Gravity.LEFT)
                .setHideCancel(true);
    }

    /**
     *充值提示
     */
    public static ConfirmDialog rechargeDialog(Context context, String title, final ConfirmDialog.DialogListener listener) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        // The caller's title argument becomes the message body, while the dialog's title keeps its
        // default.
        builder.setContext(context).setMessage(title)
                .setCancelText("取消").setConfirmText("充值")
                .setListener(listener);
        return builder.build();
    }

    /**
     * 领取提示
     */
    public static ConfirmDialog receiveDialog(Context context, final ConfirmDialog.DialogListener listener) {
        // Sets neither title nor message, so both keep the builder's default texts.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context)
                .setCancelText("取消").setConfirmText("领取")
                .setListener(listener);
        return builder.build();
    }

    /**
     * Package-private shortcut that sets every text, the theme and the listener at once, passing
     * each argument to its setter unchanged.
     */
    static ConfirmDialog.ConfirmDialogBuilder createBuilder(@NonNull Context context, int theme, @Nullable String title, @NonNull String message, @Nullable String cancelText, @Nullable String confirmText, @NonNull ConfirmDialog.DialogListener listener) {
        ConfirmDialog.ConfirmDialogBuilder defConfirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder();
        defConfirmDialogBuilder.setContext(context).setTitle(title).setMessage(message)
                .setCancelText(cancelText).setConfirmText(confirmText).
                setTheme(theme).setListener(listener);
        return defConfirmDialogBuilder;
    }

    /**
     * 删除弹窗
     */
    public static ConfirmDialog deleteDialog(Context context,ConfirmDialog.DialogListener listener) {
        // Uses the dialog_simple_delete layout, which needs the same view ids as the default
        // layout.
        ConfirmDialog.ConfirmDialogBuilder builder=new ConfirmDialog.ConfirmDialogBuilder();
        builder.setContext(context)
                .setLayoutId(R.layout.dialog_simple_delete)
                .setMessage("确认要删除这条信息么？")
                .setCancelText("取消").setConfirmText("确认")
                .setListener(listener);
        return builder.build();
    }

    /**
     * A confirm dialog whose message is set when it is shown (ConfirmDialog.showMessage).
     */
    public static ConfirmDialog createConfirmDialog(Context context, ConfirmDialog.DialogListener listener) {
        return newBuilder(context, "").setCancelText("取消").setConfirmText("确定").setListener(listener).build();
    }

    public static ConfirmDialog createMessageDialog(Context context, String message, ConfirmDialog.DialogListener listener) {
        return newBuilder(context, message).setCancelText("取消").setConfirmText("确定").setListener(listener).build();
    }

    /**
     * Shared start for createConfirmDialog and createMessageDialog, and only context and message
     * are set.
     */
    public static ConfirmDialog.ConfirmDialogBuilder newBuilder(Context context, String message) {
        return new ConfirmDialog.ConfirmDialogBuilder().setContext(context).setMessage(message);
    }

    // The screens ask for the dialogs above under these names as well.
    public static ConfirmDialog create(Context context) { return bankCardWithdrawDialog(context); }
    /**
     * This overload of create gives the low-balance dialog, while the one-argument create gives
     * the bank card notice.
     */
    public static ConfirmDialog create(Context context, ConfirmDialog.DialogListener listener) { return insufficientBalanceDialog(context, listener); }
    public static ConfirmDialog createSetPayPasswordDialog(Context context, ConfirmDialog.DialogListener listener) { return payPasswordDialog(context, listener); }
    public static ConfirmDialog createDeleteDialog(Context context, ConfirmDialog.DialogListener listener) { return deleteDialog(context, listener); }
    /**
     * Both delete names give the same dialog from deleteDialog.
     */
    public static ConfirmDialog createDeleteConfirmDialog(Context context, ConfirmDialog.DialogListener listener) { return deleteDialog(context, listener); }
}
