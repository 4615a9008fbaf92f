/*
 * Keeps a vertical scroll offset between 0 and the header's height. It intercepts moves while the
 * header can still go up, or going down once the helper reports the inner view at its top, then
 * scrolls itself by each move and reports every clamped offset. Without a container in
 * getHelper(), the inner view counts as at its top.
 */
package com.solrolor.baonahao_school.ui.timetable.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) scrolls away before the inner list scrolls, and
 * comes back once the list is at its top. Reports each scroll to its OnScrollListener.
 */
public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * The scroll range is the header's height, for example 0 to 300 for a 300 px header, and 0
     * with no children.
     */
    private int getMaxY() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the content below the header gets the whole height, so the header can scroll out of view
        if (getChildCount() > 1) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Header plus full-height content overflow the layout by exactly the scroll range.
            measureChild(getChildAt(1), widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up.
                float dy = lastY - ev.getY();
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy > 0;
                    // Up: take the gesture until the header is fully hidden. Down: take it only
                    // while the layout is scrolled and the inner view cannot scroll further up, so
                    // the inner view reaches its own top first.
                    dragging = up ? getScrollY() < getMaxY() : getScrollY() > 0 && helper.isTop();
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - ev.getY()));
            lastY = ev.getY();
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = getMaxY();
        // For example, with max 300, y 350 becomes 300 and −20 becomes 0; the listener gets the
        // clamped value.
        y = Math.max(0, Math.min(y, max));
        super.scrollTo(x, y);
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, max);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
