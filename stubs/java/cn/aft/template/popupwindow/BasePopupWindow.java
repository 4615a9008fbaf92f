// Stand-in for the maker's cn.aft template popup window: inflates its layout at the size the subclass names.
package cn.aft.template.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    protected Activity baseActivity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.baseActivity = activity;
        View contentView = LayoutInflater.from(activity).inflate(getWindowLayoutId(), null);
        setContentView(contentView);
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        onViewCreated(contentView);
        otherAttrs();
    }

    protected abstract int getWindowLayoutId();

    protected abstract int getWindowWidth();

    protected abstract int getWindowHeight();

    protected abstract void onViewCreated(View contentView);

    /** Touchable outside and focusable, so a tap outside or Back dismisses it. */
    protected void otherAttrs() {
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
