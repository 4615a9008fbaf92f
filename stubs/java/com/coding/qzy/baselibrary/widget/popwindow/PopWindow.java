// Stand-in for the maker's own base library (com.coding.qzy.baselibrary) PopWindow: shows a given view as an alert or a bottom sheet.
package com.coding.qzy.baselibrary.widget.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopWindow {

    public enum Style {
        PopUp, PopDown, PopAlert
    }

    private final Dialog dialog;

    private PopWindow(Builder builder) {
        dialog = new Dialog(builder.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.view != null) {
            if (builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
            dialog.setContentView(builder.view);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(builder.style == Style.PopAlert ? Gravity.CENTER
                    : builder.style == Style.PopUp ? Gravity.BOTTOM : Gravity.TOP);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private View view;
        private Style style = Style.PopAlert;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /** Makes the window and shows it. */
        public PopWindow build() {
            PopWindow popWindow = new PopWindow(this);
            popWindow.show();
            return popWindow;
        }
    }
}
