/*
 * Lets the user pick one of two confirm buttons in a popup three quarters of the screen wide, each
 * button mapped to its own callback on an optional listener. The base class sizes and inflates it,
 * and initViews wires both buttons to onClick and installs a dismiss listener. Each of the two
 * buttons notifies the listener, if any, and then dismisses. showAtLocation sets window alpha to
 * 0.5f, and the dismiss listener calls the one-argument setWindowAlpha.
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

public class AixiaoTiyanPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private AixiaoTiyanListener listener;
    /**
     * These fields are package-private, unlike the listener, and are null until initViews runs.
     * titleView is looked up but gets no text or click listener in this class.
     */
    TextView titleView, sure1View, sure2View;

    public AixiaoTiyanPopupWindow(Activity activity, AixiaoTiyanListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override protected int computeWidth() {
        // Integer math, multiply before divide: a 1080-pixel screen gives 1080 * 3 = 3240, then /
        // 4 = 810.
        return DensityUtils.getScreenWidth() * 3 / 4;
    }

    @Override protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override protected int getLayoutId() {
        return R.layout.popupwindow_aixiao_tiyan_selector;
    }

    @Override protected void initViews(View rootView) {
        titleView = (TextView) getContentView().findViewById(R.id.tvTitle);
        sure1View = (TextView) getContentView().findViewById(R.id.tvSure1);
        sure2View = (TextView) getContentView().findViewById(R.id.tvSure2);
        sure1View.setOnClickListener(this);
        sure2View.setOnClickListener(this);
        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                DensityUtils.setWindowAlpha(activity);
            }
        });
    }

    @Override protected void onPopupReady() {
        // Runs before super.onPopupReady, so the null background is already set when the base
        // setup runs.
        setBackgroundDrawable(null);
        super.onPopupReady();
    }

    @Override public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSure1:
                // The constructor stores the listener unchecked, so it may be null; the popup
                // still dismisses either way.
                if (listener != null)
                    listener.onPayClick();
                dismiss();
                break;
            case R.id.tvSure2:
                if (listener != null)
                    listener.onFreeTrialClick();
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface AixiaoTiyanListener {

        /**
         * onFreeTrialClick is fired by tvSure2 and onPayClick by tvSure1. The declaration order
         * here does not match.
         */
        void onFreeTrialClick();

        void onPayClick();
    }
}
