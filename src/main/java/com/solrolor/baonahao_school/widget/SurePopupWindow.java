/*
 * A confirmation popup with a title, a message, an ok button and an optional cancel button, sized
 * to three quarters of the screen width. onViewCreated binds the views. The first showAtLocation
 * copies the texts into them, and hides cancel and the divider when showCancel is false. Each show
 * dims the activity, and the dismiss listener set in otherAttrs restores it. Either button calls
 * its listener when one is set, then dismisses the window.
 */
package com.solrolor.baonahao_school.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aft.template.popupwindow.BasePopupWindow;
import cn.aft.tools.Predictor;
import cn.aft.tools.Screen;

import com.solrolor.baonahao_school.R;

public class SurePopupWindow extends BasePopupWindow {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.ok)
    TextView ok;
    @Bind(R.id.title)
    TextView sureTitle;
    @Bind(R.id.message)
    TextView tipMessage;
    @Bind(R.id.divider)
    View divider;
    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private OkListener okListener;
    private CancelListener cancelListener;
    private boolean showCancel = true;
    /**
     * Cleared after the first show, so the texts are written into the views only once, however
     * often the popup is shown.
     */
    private boolean firstShow = true;

    public SurePopupWindow(Activity activity, String title, String message, String okText, String cancelText, OkListener okListener) {
        super(activity);
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
        this.okListener = okListener;
    }

    @Override
    protected int getWindowWidth() {
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 3240
        // / 4 = 810.
        return Screen.getWidth(baseActivity) * 3 / 4;
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowLayoutId() {
        return R.layout.popup_window_sure;
    }

    @Override
    protected void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void otherAttrs() {
        super.otherAttrs();
        setAnimationStyle(R.style.MyPopupWindowAnimStyle);
        // The listener undoes the dimming applied in showAtLocation whenever the window closes,
        // whichever button or path dismisses it.
        setOnDismissListener(new SurePopupWindowDismissListener(this));
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (cancelListener != null) {
                    // onCancel fires only when a listener exists and showCancel is true; dismiss
                    // runs either way.
                    if (showCancel) {
                        cancelListener.onCancel();
                    }
                }
                dismiss();
                break;
            case R.id.ok:
                if (okListener != null) {
                    // The listener runs before dismiss, so it is called while the popup is still
                    // showing.
                    okListener.onOk();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        if (firstShow) {
            //设置其中的元素
            if (Predictor.isNotEmpty(title)) {
                sureTitle.setText(title);
            }
            if (Predictor.isNotEmpty(message)) {
                tipMessage.setText(message);
            }
            if (Predictor.isNotEmpty(okText)) {
                ok.setText(okText);
            }
            // ok is selected only when the cancel button is hidden and is cleared otherwise.
            ok.setSelected(false);
            if (showCancel) {
                if (Predictor.isNotEmpty(cancelText)) {
                    cancel.setText(cancelText);
                }
            } else {
                ok.setSelected(true);
                divider.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
            }
            firstShow = false;
        }

        // Dims with 0.5f before the window appears; the dismiss listener later passes 1f to lift
        // it.
        Screen.becomeDark(baseActivity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface OkListener {
        void onOk();
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Lifts the dimming of the screen when the popup closes.
     */
    static class SurePopupWindowDismissListener implements android.widget.PopupWindow.OnDismissListener {
        private final SurePopupWindow popup;

        SurePopupWindowDismissListener(SurePopupWindow popup) {
            this.popup = popup;
        }

        @Override
        public void onDismiss() {
            Screen.becomeDark(popup.baseActivity, 1f);
        }
    }
}
