/*
 * Dialog whose content is built in code on creation: a centered vertical layout with a spinner
 * above one line of text, either the given message or the library's default loading string.
 */
package com.solrolor.www.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrolor.www.lib.R;

/**
 * 等待框: 转圈进度和一行可选的提示文字，默认不可点外部关闭
 */
public class LoadingDialog extends Dialog {

    private CharSequence message;

    public LoadingDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        // Only outside touches are blocked; nothing here makes the dialog non-cancelable, so the
        // back key still follows Dialog's default.
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Activity activity, String message) {
        this(activity);
        this.message = message;
    }

    public LoadingDialog(Activity activity, int messageRes) {
        this(activity, activity.getString(messageRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp in pixels: at density 2.0 the padding is 40 px.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView messageView = new TextView(getContext());
        // message is read when onCreate runs on first show, so it can only come from a
        // constructor.
        messageView.setText(message != null ? message : getContext().getString(R.string.libLoding));
        messageView.setVisibility(View.VISIBLE);
        layout.addView(messageView);
        setContentView(layout);
    }
}
