/*
 * Shows a full-width exit sheet with exit and cancel buttons. initViews caches both buttons,
 * routes them to onClick and installs a dismiss listener that calls the one-argument
 * setWindowAlpha, pairing with the 0.5f alpha set in showAtLocation. Exit dismisses and then
 * notifies the listener from setListener; cancel only dismisses.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class ExitPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Null until setListener is called; exit still dismisses then but notifies nobody.
     */
    private ExitListener listener;
    TextView exitView, cancelView;

    public ExitPopupWindow(Activity activity) {
        super(activity);
    }

    @Override protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override protected int getLayoutId() {
        return R.layout.popupwindow_exit;
    }

    @Override protected void initViews(View rootView) {
        exitView = (TextView) getContentView().findViewById(R.id.exit);
        cancelView = (TextView) getContentView().findViewById(R.id.cancel);
        exitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                DensityUtils.setWindowAlpha(activity);
            }
        });
    }

    @Override public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override public void onClick(View v) {
        // Only exit and cancel have this click listener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.exit:
                dismiss();
                // Notified after dismiss is requested, so the popup is already closing when onExit
                // runs.
                if (listener != null)
                    listener.onExit();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    public interface ExitListener {
        void onExit();
    }
}
