/*
 * Pop-up for picking a gender: male reports "1" and female reports "2" to the
 * OnSexSelectedListener, while cancel just closes it. Every tap dismisses the window first and
 * then calls the listener for male or female. The layout and wrap-content height come from the
 * BasePopupWindow hooks.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * Gender choice of the older profile screen; the codes are those of GenderOptions (1 male, 2 female).
 */
public class SexSelectorPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private final OnSexSelectedListener listener;

    public SexSelectorPopupWindow(Activity activity, OnSexSelectedListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_merchant_sex_selector;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initViews(View contentView) {
        contentView.findViewById(R.id.male).setOnClickListener(this);
        contentView.findViewById(R.id.female).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.male) {
            // The codes go out as strings because the listener takes a String: "1" for the male
            // button and "2" for the female button.
            listener.onSexSelected("1");
        } else if (v.getId() == R.id.female) {
            listener.onSexSelected("2");
        }
    }

    /**
     * Receives the chosen code; it is never called for cancel.
     */
    public interface OnSexSelectedListener {
        void onSexSelected(String sex);
    }
}
