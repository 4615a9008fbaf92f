/*
 * Shows a tip dialog, inflated from a layout, with a title, a message and either left and right
 * buttons or one center button. The constructor inflates the layout and routes each button to a
 * Callback2, falling back to DefaultCallback, which dismisses on every button. Builder holds
 * texts, color resource ids and flags, creates the dialog through a constructor, then writes
 * texts, colors and row visibility into the inflated views. Each callback receives the dialog
 * itself, so dismissing is left to it.
 */
package com.solrolor.www.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.app.SApplication;

public class TipDialog extends Dialog {
    public TipDialog(@NonNull Context context, Callback2 callback) {
        this(context, R.style.SimpleTipDialog, callback);
    }


    public TipDialog(@NonNull Context context, int themeResId, Callback2 callback) {
        super(context, themeResId);
        final Callback2 cb = callback == null ? new DefaultCallback() : callback;
        // The content must be set before the findViewById calls below, since they look up views in
        // this layout.
        setContentView(R.layout.lib_dialog_common_tip);

        // Left and right taps go through ClickThrottleListener's onSingleClick, while the center
        // button uses a plain listener.
        findViewById(R.id.left).setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                cb.onLeftClick(TipDialog.this);
            }
        });
        findViewById(R.id.right).setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                cb.onRightClick(TipDialog.this);
            }
        });
        findViewById(R.id.center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.onCenterClick(TipDialog.this);
            }
        });
    }

    public static final class Builder {
        private Context context;
        /**
         * -1 selects the two-argument constructor with the SimpleTipDialog style.
         */
        private int styleRes = -1;
        private boolean cancelOnTouchOutside = true;
        private boolean cancelable = true;
        private Callback2 callback = null;
        /**
         * 0 means not set; a nonzero value is read as a color resource id and resolved with
         * ContextCompat.getColor in build.
         */
        int titleColor = 0;
        int messageColor = 0;
        int leftColor = 0;
        int rightColor = 0;
        int centerColor = 0;
        /**
         * These defaults are read from SApplication's context when the Builder is created, so that
         * context must already exist.
         */
        private String title = SApplication.getAppContext().getString(R.string.libTip);
        private String message = SApplication.getAppContext().getString(R.string.libTipMsg);
        private String leftText = SApplication.getAppContext().getString(R.string.libCancle);
        private String rightText = SApplication.getAppContext().getString(R.string.libSure);
        /**
         * The center text defaults to the same string as the left button.
         */
        private String centerText = SApplication.getAppContext().getString(R.string.libCancle);
        private boolean centerOnly;

        public Builder() {
        }

        /**
         * Must be called before build, which passes this context to the dialog and resolves colors
         * with it.
         */
        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder setCenterOnly(boolean centerOnly) {
            this.centerOnly = centerOnly;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTextColors(@ColorRes int titleColor, @ColorRes int messageColor, @ColorRes int leftColor, @ColorRes int rightColor) {
            this.titleColor = titleColor;
            this.messageColor = messageColor;
            this.leftColor = leftColor;
            this.rightColor = rightColor;
            return this;
        }

        /**
         * This shares titleColor and messageColor with setTextColors, so whichever call runs last
         * sets them.
         */
        public Builder setCenterColors(@ColorRes int titleColor, @ColorRes int messageColor, @ColorRes int centerColor) {
            this.titleColor = titleColor;
            this.messageColor = messageColor;
            this.centerColor = centerColor;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setCenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        public Builder setCallback(Callback2 callback) {
            this.callback = callback;
            return this;
        }

        public TipDialog build() {
            TipDialog dialog;
            if (this.styleRes != -1) {
                dialog = new TipDialog(this.context, this.styleRes, this.callback);
            } else {
                dialog = new TipDialog(this.context, this.callback);
            }

            // The views are looked up on the finished dialog, whose constructor already set the
            // content, so they exist here.
            TextView leftView = (TextView) dialog.findViewById(R.id.left);
            leftView.setText(this.leftText);
            if (leftColor != 0) {
                leftView.setTextColor(ContextCompat.getColor(this.context, this.leftColor));
            }
            TextView rightView = (TextView) dialog.findViewById(R.id.right);
            rightView.setText(this.rightText);
            if (rightColor != 0) {
                rightView.setTextColor(ContextCompat.getColor(this.context, this.rightColor));
            }
            TextView centerView = (TextView) dialog.findViewById(R.id.center);
            centerView.setText(centerText);
            if (centerColor != 0) {
                centerView.setTextColor(ContextCompat.getColor(context, centerColor));
            }
            // Only true swaps the button rows; otherwise both rows keep the visibility the layout
            // gives them.
            if (centerOnly) {
                dialog.findViewById(R.id.llCenter).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.llLeftRight).setVisibility(View.GONE);
            }

            TextView titleView = (TextView) dialog.findViewById(R.id.title);
            titleView.setText(this.title);
            if (titleColor != 0) {
                titleView.setTextColor(ContextCompat.getColor(this.context, this.titleColor));
            }

            TextView tipMsgView = (TextView) dialog.findViewById(R.id.tipMsg);
            tipMsgView.setText(this.message);
            if (messageColor != 0) {
                tipMsgView.setTextColor(ContextCompat.getColor(this.context, this.messageColor));
            }

            // Touch-outside cancelling and cancelable both default to true and are applied only
            // after the views are filled.
            dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }

    public interface Callback2 {
        void onLeftClick(DialogInterface dialog);

        void onRightClick(DialogInterface dialog);

        void onCenterClick(DialogInterface dialog);
    }

    /**
     * Used when no callback is given; it closes the dialog for each of the three buttons.
     */
    public static class DefaultCallback implements Callback2 {
        @Override
        public void onLeftClick(DialogInterface di) {
            di.dismiss();
        }

        @Override
        public void onRightClick(DialogInterface di) {
            di.dismiss();
        }

        @Override
        public void onCenterClick(DialogInterface di) {
            di.dismiss();
        }

    }
}
