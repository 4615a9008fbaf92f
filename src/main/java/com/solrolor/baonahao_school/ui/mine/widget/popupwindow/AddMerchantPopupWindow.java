/*
 * Shows a popup with cancel and sure buttons and reports only the sure choice to its caller.
 * BasePopupWindow drives the subclass through computeWidth, computeHeight, getLayoutId and
 * initViews. initViews wires both buttons to onClick and installs a dismiss listener.
 * showAtLocation sets the activity window alpha to 0.5f before showing, and the dismiss listener
 * calls the one-argument setWindowAlpha, so the two calls are paired around each display.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.NullCheckUtils;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class AddMerchantPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private AddMerchantListener listener;
    private TextView cancelView, sureView;

    public AddMerchantPopupWindow(Activity activity, AddMerchantListener listener) {
        super(activity);
        NullCheckUtils.assertNoneNull(listener);
        this.listener = listener;
    }

    @Override
    protected int computeWidth() {
        // Gives 20/25 (80%) of the screen width in integer math; multiplying first keeps the
        // division from discarding precision early, e.g. 1080 * 20 = 21600, then / 25 = 864
        // pixels.
        return DensityUtils.getScreenWidth() * 20 / 25;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_commit_addmerchant_selector;
    }

    @Override
    protected void initViews(View rootView) {
        cancelView = (TextView) getContentView().findViewById(R.id.cancel);
        sureView = (TextView) getContentView().findViewById(R.id.sure);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.setWindowAlpha(activity);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Called with no null check; the constructor passes the listener to
                // NullCheckUtils.assertNoneNull. The callback runs before dismiss, so it happens
                // while the popup is still showing.
                listener.onSure();
                dismiss();
                break;
            default:
                break;
        }

    }

    public interface AddMerchantListener {
        void onSure();
    }
}
