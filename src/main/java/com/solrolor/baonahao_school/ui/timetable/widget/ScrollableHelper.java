package com.solrolor.baonahao_school.ui.timetable.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Tells ScrollableLayout whether the inner scrolling view its container hands over is at its top.
 */
public class ScrollableHelper {
    private ScrollableContainer container;

    public void setScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    public boolean isTop() {
        View view = container == null ? null : container.getScrollView();
        return view == null || !ViewCompat.canScrollVertically(view, -1);
    }

    public interface ScrollableContainer {
        View getScrollView();
    }
}
