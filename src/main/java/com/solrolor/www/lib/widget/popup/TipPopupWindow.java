/*
 * Centered popup built from lib_popupwindow_common, four fifths of the screen wide and as tall as
 * its content, whose text can be set. Any showAtLocation call dims the activity window to half
 * alpha. Every dismissal restores the alpha and then runs the optional DismissCallback.
 */
package com.solrolor.www.lib.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * 带图片的popupWindow
 */

public class TipPopupWindow extends BasePopupWindow {

    private TextView textView;
    private ImageView imageView;

    DismissCallback dismissCallback = null;

    public interface DismissCallback{
        void onDismiss();
    }

    public TipPopupWindow(Activity context) {
        super(context);
    }

    @Override
    protected int computeWidth() {
        int sw = DensityUtils.getScreenWidth();
        // Multiplying before dividing keeps the result exact for widths divisible by five: 1080 px
        // gives 4320 / 5 = 864.
        return sw * 4 / 5;
    }

    @Override
    protected void initViews(View contentView) {
        // This runs from the base constructor, before this class's field initializers. textView
        // and imageView have none, so the values set here stay; an initializer on either field
        // would reset it afterwards.
        textView = (TextView) getContentView().findViewById(R.id.displayText);
        imageView = (ImageView) getContentView().findViewById(R.id.img);

        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.resetWindowAlpha(activity);
                if (null != dismissCallback) {
                    dismissCallback.onDismiss();
                }
            }
        });
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lib_popupwindow_common;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming happens before the window appears, including for callers that use showAtLocation
        // directly.
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void show(View v) {
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置显示文字
     *
     * @param tipContent
     */
    public void setText(String tipContent) {
        textView.setText(tipContent);
    }

}
