/*
 * Shows a dialog-style popup three quarters of the screen wide whose title, message and button row
 * are revealed by callers, and reports the two button taps to an OnPopupActionListener. After
 * construction, callers fill the views with setTitle, setMessage and setCancelText and reveal the
 * buttons with createContentView. showAtLocation dims the activity to half alpha, and the dismiss
 * listener set in initViews restores it. Every tap on either button ends in dismiss, so the
 * dimming is undone on both paths.
 */
package com.solrolor.baonahao_school.widget.popupwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * 通用的弹出框,用于显示类似于对话框效果
 */
public class CommonPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Optional: each callback is guarded by a null check, so with a null listener the buttons just
     * close the popup.
     */
    private OnPopupActionListener listener;
    TextView titleView;
    TextView messageView;
    TextView extraView;
    View dividerHorizontal;
    View dividerVertical;
    LinearLayout buttonLayout;
    ImageView iconView;
    TextView iconTipView;
    TextView cancelButton;
    TextView commitButton;

    /**
     * 构造函数
     *
     * @param activity 依赖的Activity
     */
    public CommonPopupWindow(Activity activity, OnPopupActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int computeWidth() {
        // Integer math, multiplied before dividing: on a 1080-pixel-wide screen this gives 3 *
        // 1080 / 4 = 810 pixels.
        return 3 * DensityUtils.getScreenWidth() / 4;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_common;
    }


    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(activity);
        titleView = (TextView) contentView.findViewById(R.id.view01);
        messageView = (TextView) contentView.findViewById(R.id.view02);
        extraView = (TextView) contentView.findViewById(R.id.view03);
        dividerHorizontal = contentView.findViewById(R.id.viewHorizontal);
        dividerVertical = contentView.findViewById(R.id.viewVertical);
        buttonLayout = (LinearLayout) contentView.findViewById(R.id.llButtonOperation);
        iconView = (ImageView) contentView.findViewById(R.id.ivIcon);
        iconTipView = (TextView) contentView.findViewById(R.id.ivIconTip);
        cancelButton = (TextView) contentView.findViewById(R.id.cancel);
        commitButton = (TextView) contentView.findViewById(R.id.commit);
        // Both buttons route to onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        // Undoes the dimming from showAtLocation whenever the popup closes, whether by a button or
        // by any other dismiss.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreBackgroundAlpha(activity);
            }
        });
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing, so the popup appears over an already darkened activity.
        DensityUtils.setBackgroundAlpha(activity, .5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View view) {

        // Ids other than cancel and commit fall through to the final dismiss.
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.commit:
                if (listener != null) {
                    listener.onCommit(view);
                }
                break;
        }
        // Runs for every click, so a commit also closes the popup once onCommit returns.
        dismiss();
    }


    public interface OnPopupActionListener {
        void onCancel();

        void onCommit(View view);
    }

    /**
     * Each setter both fills its view and makes it visible, whatever visibility the layout gave
     * it.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Only reveals the button row and the dividers; the button labels stay as the layout sets them
     * unless setCancelText changes them.
     */
    public void createContentView() {
        buttonLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        commitButton.setVisibility(View.VISIBLE);
        dividerHorizontal.setVisibility(View.VISIBLE);
        dividerVertical.setVisibility(View.VISIBLE);
    }

    public void setCancelText(String text) {
        // Null or empty text keeps the existing label.
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }

    }
}
