/*
 * Shows a two-button prompt dialog, with a title and message above left and right buttons, sized
 * to three quarters of the screen width. Clicks on the two buttons go by view id to a
 * DialogListener, whose default methods pass each click down a chain of names, and dismissal also
 * reaches that listener. ConfirmDialogBuilder holds texts and flags with defaults, picks a
 * constructor from its theme and layout, then fills the views and applies the cancel flags. The
 * flag set through setBackCancelable decides whether the back key is ignored.
 */
package com.solrolor.baonahao_school.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;

/**
 * 提示对话框(左右)
 */
public class ConfirmDialog extends Dialog {
    /**
     * Read by onKeyDown: when false, the back key is consumed and the dialog stays open.
     */
    private boolean cancelable = true;
    private DialogListener listener;

    public ConfirmDialog(Context context, DialogListener listener) {
        this(context, R.style.SimpleTipDialog, listener);
    }

    public ConfirmDialog(Context context, DialogListener listener, int layoutId) {
        this(context, R.style.SimpleTipDialog, listener, layoutId);
    }

    public ConfirmDialog(Context context, int theme, DialogListener listener) {
        this(context, theme, listener, R.layout.dialog_simple_tip);
    }

    /**
     * Every other constructor lands here. The layout must hold views with ids left and right,
     * since both are looked up here and given the click listener. A null listener is replaced by
     * DefaultDialogListener, which dismisses on either button.
     */
    public ConfirmDialog(Context context, int theme, DialogListener listener, int layoutId) {
        super(context, theme);
        this.listener = listener == null ? new DefaultDialogListener() : listener;

        setContentView(layoutId);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 3 / 4 = 810.
        params.width = DensityUtils.getScreenWidth() * 3 / 4;
        getWindow().setAttributes(params);
        findViewById(R.id.left).setOnClickListener(clickListener);
        findViewById(R.id.right).setOnClickListener(clickListener);
        // The dialog's dismiss callback is routed to the current listener's onDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != ConfirmDialog.this.listener) {
                    ConfirmDialog.this.listener.onDismiss(dialog);
                }
            }
        });
    }

    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Needs a view with id tipMsg in the layout. Setting the text also shows the dialog, so
     * callers need not call show() themselves.
     */
    public void setTipMessage(String message) {
        ((TextView) findViewById(R.id.tipMsg)).setText(message);
        show();
    }

    public void showMessage(String message) {
        setTipMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so Dialog's own cancel-on-back never runs.
        if (!cancelable && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Field initializers run right after the super call, so this is set before the constructor
     * body attaches it to both buttons. Those buttons are then told apart by view id.
     */
    private ClickThrottleListener clickListener = new ClickThrottleListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.left:
                    listener.onLeftClick(ConfirmDialog.this);
                    break;
                case R.id.right:
                    listener.onRightClick(ConfirmDialog.this);
                    break;
            }
        }
    };

    /**
     * Screens implement the buttons under one of three pairs of names: left / right, negative /
     * positive or cancel / confirm; each default hands on to the next pair.
     */
    public interface DialogListener extends OnDismissListener {
        default void onLeftClick(DialogInterface dialog) {
            onNegativeClick(dialog);
        }

        default void onRightClick(DialogInterface dialog) {
            onPositiveClick(dialog);
        }

        default void onNegativeClick(DialogInterface dialog) {
            onCancel(dialog);
        }

        default void onPositiveClick(DialogInterface dialog) {
            onConfirm(dialog);
        }

        /**
         * The chain ends in these empty bodies. A listener that overrides none of the click
         * methods therefore leaves the dialog open after either button, and dismissing is up to
         * the implementer.
         */
        default void onCancel(DialogInterface dialog) {
        }

        default void onConfirm(DialogInterface dialog) {
        }

        @Override
        default void onDismiss(DialogInterface dialog) {
        }
    }

    /**
     * Used when no listener is given: both buttons close the dialog and onDismiss does nothing.
     */
    public static class DefaultDialogListener implements DialogListener {
        @Override
        public void onLeftClick(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onRightClick(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    }

    /**
     * Keeps the button chain of DialogListener, and subclasses choose which level to override.
     */
    public static abstract class ConfirmDialogListener implements DialogListener {
        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    }

    /**
     * Fields start at usable defaults, so only changed values need setting. The exception is
     * context, which build passes to Dialog and must be set. A theme or layoutId of -1 means the
     * default one.
     */
    public static final class ConfirmDialogBuilder {

        private Context context;
        private int theme=-1;
        private String title = "提示";
        private String message = "提示内容";
        private String cancelText = "取消";
        private String confirmText = "确定";
        private DialogListener listener=new DefaultDialogListener();
        private boolean canceledOnTouchOutside = true;
        private boolean backCancelable = true;
        private boolean hideCancel=false;
        private int autoLinkMask=-1;
        private int gravity=Gravity.CENTER;
        private int layoutId=-1;

        public ConfirmDialogBuilder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public ConfirmDialogBuilder setTheme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ConfirmDialogBuilder setBackCancelable(boolean backCancelable) {
            this.backCancelable = backCancelable;
            return this;
        }

        public ConfirmDialogBuilder setGravity(int gravity){
            this.gravity=gravity;
            return this;
        }

        public ConfirmDialogBuilder setHideCancel(boolean hideCancel){
            this.hideCancel=hideCancel;
            return this;
        }

        public ConfirmDialogBuilder setLayoutId(@LayoutRes int layoutId){
            this.layoutId=layoutId;
            return this;
        }

        /**
         * Chooses among four constructors: with theme and layout, theme only, layout only, or
         * neither. The last uses SimpleTipDialog and dialog_simple_tip.
         */
        public ConfirmDialog build() {
            ConfirmDialog dialog;
            if (theme != -1) {
                if (layoutId != -1) {
                    dialog = new ConfirmDialog(context, theme, listener,layoutId);
                } else {
                    dialog = new ConfirmDialog(context, theme, listener);
                }
            } else {
                //use default theme
                if (layoutId != -1) {
                    dialog = new ConfirmDialog(context, listener,layoutId);
                } else {
                    dialog = new ConfirmDialog(context, listener);
                }
            }

            // Besides left, right and tipMsg, the layout needs a title view, and also a divider
            // view when the cancel button is hidden.
            TextView left=(TextView) dialog.findViewById(R.id.left);
            TextView right=(TextView)dialog.findViewById(R.id.right);
            TextView tipMessage=(TextView)dialog.findViewById(R.id.tipMsg);
            // With hideCancel, the left button and divider go and the right button takes the
            // bottom corner background, so cancelText is never shown.
            if(hideCancel){
                left.setVisibility(View.GONE);
                dialog.findViewById(R.id.divider).setVisibility(View.GONE);
                right.setBackgroundResource(R.drawable.bottom_corner_bkg);
            }else{
                left.setText(cancelText);
            }
            tipMessage.setGravity(gravity);
            right.setText(confirmText);
            ((TextView)dialog.findViewById(R.id.title)).setText(title);
            tipMessage.setText(message);

            // Left at -1, the TextView keeps its own auto-link setting.
            if(autoLinkMask!=-1){
                tipMessage.setAutoLinkMask(autoLinkMask);
            }

            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Flags are applied last, after all views are filled. The dialog is returned unshown.
            dialog.setBackCancelable(backCancelable);

            return dialog;
        }
    }

    /**
     * 自定义listener
     */
    public static abstract  class ConfirmDialogListener2 implements DialogListener{

        @Override
        public void onDismiss(DialogInterface dialog) {
        }

        /**
         * Here the left button closes the dialog itself, while the right button still runs down
         * the chain to onConfirm.
         */
        @Override
        public void onLeftClick(DialogInterface dialog) {
            dialog.dismiss();
        }
    }


}
