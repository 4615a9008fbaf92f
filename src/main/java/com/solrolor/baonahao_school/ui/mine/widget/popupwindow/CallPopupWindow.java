/*
 * Presents a full-width call sheet with the number to dial, an optional status label and three
 * actions: normal, only and cancel. After the base class inflates the layout, initViews caches
 * every view and routes the three buttons to onClick. Each of those buttons dismisses first and
 * then, for normal or only, notifies the listener set through setListener. showCallNumber and
 * setStatus write to the cached views, so they can only be used after initViews has run. Showing
 * sets window alpha to 0.5f, and the dismiss listener calls the one-argument setWindowAlpha.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.textview.AutofitTextView;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class CallPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional. Until setListener is called it stays null, and the normal and only buttons then
     * just dismiss.
     */
    private CallListener listener;
    TextView normalView, onlyView, cancelView, statusView;
    AutofitTextView autofitView;

    public CallPopupWindow(Activity activity) {
        super(activity);
    }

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
        return R.layout.popupwindow_call;
    }

    @Override
    protected void initViews(View rootView) {
        normalView = (TextView) getContentView().findViewById(R.id.normal);
        onlyView = (TextView) getContentView().findViewById(R.id.only);
        cancelView = (TextView) getContentView().findViewById(R.id.cancel);
        statusView = (TextView) getContentView().findViewById(R.id.status);
        autofitView = (AutofitTextView) getContentView().findViewById(R.id.autofitTextView);
        normalView.setOnClickListener(this);
        onlyView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setAnimationStyle(R.style.CallPopupWindowAnimStyle);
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

    public void showCallNumber(String number) {
        // Prepends a fixed label and a space, e.g. number 123 becomes "呼叫 123". A null number
        // yields "呼叫 null" through string concatenation.
        autofitView.setText("呼叫 " + number);
    }

    public void setStatus (String status) {
        // Switching on a null String throws NullPointerException. Codes "0" and "1" show the label
        // with a code-specific text, "2" hides it, and any other value leaves its text and
        // visibility as they were.
        switch (status) {
            case "0":
                statusView.setText("未开通");
                statusView.setVisibility(View.VISIBLE);
                break;
            case "1":
                statusView.setText("未分配坐席");
                statusView.setVisibility(View.VISIBLE);
                break;
            case "2":
                statusView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal:
                // The popup is asked to close before the listener is notified;
                // AddMerchantPopupWindow uses the reverse order.
                dismiss();
                if (listener != null)
                    listener.onNormal();
                break;
            case R.id.only:
                dismiss();
                if (listener != null)
                    listener.onOnly();
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
        }
    }

    public void setListener(CallListener listener) {
        this.listener = listener;
    }

    public interface CallListener {
        void onOnly();

        void onNormal();
    }
}
