// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout: the header SwipeToLoadLayout drives.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Abstract here, so a subclass must implement each callback, while the library's header layout is
 * a concrete class with empty callbacks.
 */
public abstract class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onRefresh();

    public abstract void onPrepare();

    public abstract void onMove(int yScrolled, boolean isComplete, boolean automatic);

    public abstract void onRelease();

    public abstract void onComplete();

    public abstract void onReset();
}
