/*
 * Shows a popup with a single line of message text, four fifths of the screen wide and as tall as
 * its content. Showing it dims the activity background to half opacity. The dismiss listener set
 * in initViews puts the background back. So every show through this override is paired with a
 * reset when the popup closes.
 */
package com.solrolor.baonahao_school.ui.popularize.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class SharePopupSuccessWindow extends BasePopupWindow {

    private TextView displayText;

    public SharePopupSuccessWindow(Activity context) {
        super(context);
    }

    @Override
    protected int computeWidth() {
        // Integer arithmetic, so the result is rounded down: a 1080-pixel-wide screen gives 1080 *
        // 4 / 5 = 864.
        return DensityUtils.getScreenWidth() * 4 / 5;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_share_success;
    }

    @Override
    protected void initViews(View contentView) {
        displayText = (TextView) getContentView().findViewById(R.id.displayText);
        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha applied in showAtLocation.
                DensityUtils.resetBackgroundAlpha(activity);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * displayText is only assigned in initViews, so this depends on that method having run first.
     */
    public void setMessage(String message) {
        displayText.setText(message);
    }
}
