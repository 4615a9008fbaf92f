/*
 * Shows a full-width, content-height popup that holds a NumberPanel keypad from the
 * popupwindow_number layout. Its size, layout id and view hook are supplied to BasePopupWindow
 * through the overridden methods. initViews binds the numberPanel field from the inflated content,
 * and onPopupReady applies the exit animation style.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class NumberPopupWindow extends BasePopupWindow {
    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_number;
    }

    @Bind(R.id.numberPanel)
    NumberPanel numberPanel;

    @Override
    protected void initViews(View parent) {
        ButterKnife.bind(this, parent);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        this.setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The gravity argument is replaced by Gravity.BOTTOM; x and y pass through unchanged.
        super.showAtLocation(parent, Gravity.BOTTOM, x, y);
    }

    public NumberPopupWindow(Activity activity) {
        super(activity);
    }
}
