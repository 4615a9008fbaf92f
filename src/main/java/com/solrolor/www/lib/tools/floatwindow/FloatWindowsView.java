/*
 * A LinearLayout that turns a drag into a series of small moves. Each MOVE reports the distance
 * moved since the previous event to the handler, and UP or CANCEL signals the drag's end.
 */
package com.solrolor.www.lib.tools.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可拖动的悬浮窗布局: 把手指移动的偏移量和抬起交给OnTouchHandler
 */
public class FloatWindowsView extends LinearLayout {

    private OnTouchHandler touchHandler;
    /**
     * Screen coordinates of the last touch event, which are updated on every MOVE, so offsets are
     * deltas and not totals from DOWN.
     */
    private float lastX, lastY;

    public FloatWindowsView(Context context) {
        super(context);
    }

    public FloatWindowsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchHandler(OnTouchHandler handler) {
        this.touchHandler = handler;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, so coordinates
                // relative to the view would shift under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true on DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchHandler != null)
                    touchHandler.onMove(event.getRawX() - lastX, event.getRawY() - lastY);
                // Updated even without a handler, so a handler set mid-drag gets no jump.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL is treated like UP, so a drag that is taken over still gets onUp.
            case MotionEvent.ACTION_CANCEL:
                if (touchHandler != null)
                    touchHandler.onUp();
                return true;
        }
        // Other actions fall through to the default handling.
        return super.onTouchEvent(event);
    }

    public interface OnTouchHandler {
        void onMove(float offsetX, float offsetY);

        void onUp();
    }
}
