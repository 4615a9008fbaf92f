/*
 * Shows a popup with three text lines and cancel and sure buttons, in one of two modes picked by
 * the constructor: a plain confirm callback, or a result callback that receives a stored data
 * object. initViews caches the five text views and wires cancel and sure to onClick. setTexts and
 * setData fill in content between construction and the click. On sure, the listener set by the
 * constructor is notified and the popup dismisses; cancel only dismisses. Showing sets window
 * alpha to 0.5f, and the dismiss listener calls the one-argument setWindowAlpha.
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

public class EditMerchantPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Each constructor sets one of these two listeners and leaves the other null. That choice
     * decides which callback onClick fires.
     */
    private EditMerchantConfirmListener confirmListener;
    private EditMerchantResultListener resultListener;
    private TextView cancelView, sureView, text1View, text2View, text3View;
    /**
     * Passed to onResult on sure. It may be null, because only the listener is checked, and
     * setData can replace it at any time before the click.
     */
    private Object data;

    public EditMerchantPopupWindow(Activity activity, EditMerchantConfirmListener confirmListener) {
        super(activity);
        NullCheckUtils.assertNoneNull(confirmListener);
        this.confirmListener = confirmListener;
    }

    public EditMerchantPopupWindow(Activity activity, Object data,
                                   EditMerchantResultListener resultListener) {
        super(activity);
        NullCheckUtils.assertNoneNull(resultListener);
        this.data = data;
        this.resultListener = resultListener;
    }

    @Override
    protected int computeWidth() {
        // 80% of screen width in integer math, e.g. 1080 * 20 / 25 = 864.
        return DensityUtils.getScreenWidth() * 20 / 25;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_commit_editmerchant_selector;
    }

    @Override
    protected void initViews(View rootView) {
        cancelView = (TextView) getContentView().findViewById(R.id.cancel);
        sureView = (TextView) getContentView().findViewById(R.id.sure);
        text1View = (TextView) getContentView().findViewById(R.id.textview01);
        text2View = (TextView) getContentView().findViewById(R.id.textview02);
        text3View = (TextView) getContentView().findViewById(R.id.textview03);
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
                // Both checks run, but each constructor sets at most one listener, so at most one
                // callback fires before dismiss.
                if (resultListener != null) {
                    resultListener.onResult(data);
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setTexts(String text1, String text2, String text3) {
        // Requires initViews to have run, because the text views are null before then.
        text1View.setText(text1);
        text2View.setText(text2);
        text3View.setText(text3);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public interface EditMerchantConfirmListener {
        void onConfirm();
    }

    public interface EditMerchantResultListener {
        void onResult(Object data);
    }
}
