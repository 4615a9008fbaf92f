/*
 * Scroll listener that FabScrollController installs on a RecyclerView. It keeps a running vertical
 * scroll total to decide the button's visibility, and reports each event's direction through
 * dispatchScroll.
 */
package com.solrolor.baonahao_school.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 滚动事件
 */
class RecyclerScrollTracker extends FabScrollController.RecyclerScrollListener {

    final FabScrollController owner;

    private int totalDy = 0;

    private int viewHeight = 0;

    RecyclerScrollTracker(FabScrollController controller) {
        controller.super();
        owner = controller;
    }

    @Override
    public void reset() {
        this.totalDy = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        totalDy += dy;

        // The view height is captured on the first event with a non-zero height. Until then,
        // events add to the total but do nothing else. For example, with a height of 1200 the
        // button appears once the total exceeds 1200 and hides at 1200 or less.
        if (viewHeight == 0) {
            viewHeight = recyclerView.getHeight();

            if (viewHeight == 0) {
                return;
            }
        }

        if (totalDy > viewHeight) {
            if (owner.fab.get().getVisibility() != View.VISIBLE) {
                owner.fab.get().setVisibility(View.VISIBLE);
            }
        } else {
            if (owner.fab.get().getVisibility() != View.GONE) {
                owner.fab.get().setVisibility(View.GONE);
            }
        }

        // 计算滑动方向
        int direction = dy > 0 ? -1 : dy == 0 ? 0 : 1;
        owner.dispatchScroll(direction);
    }
}
