/*
 * Scroll listener that FabScrollController installs on an ExpandableListView. It shows the
 * controller's button once the list has scrolled past about one screen of rows, and reports each
 * scroll's direction back through dispatchScroll.
 */
package com.solrolor.baonahao_school.utils;

import android.view.View;
import android.widget.AbsListView;

/**
 * 可扩展列表滚动事件
 */
class ExpandableScrollListener extends FabScrollController.AbsScrollListener {

    final FabScrollController owner;

    private int baseline = 0;

    private int lastPosition = -1;

    ExpandableScrollListener(FabScrollController controller) {
        controller.super();
        owner = controller;
    }

    /**
     * 滚动事件
     *
     * @param view             滚动组件
     * @param firstVisibleItem 可见的第一项索引值
     * @param visibleItemCount 可见的项目个数
     * @param totalItemCount   项目总数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        handleScroll(firstVisibleItem, visibleItemCount);
    }

    @Override
    public void reset() {
        baseline = 0;
    }

    /**
     * 处理滚动事件
     *
     * @param firstVisibleItem 第一个可见项
     */
    private void handleScroll(int firstVisibleItem, int visibleItemCount) {
        // baseline is fixed to the first non-zero visible count and kept until reset. For example,
        // with 8 rows on screen the button appears at first visible index 9 and hides again at 8
        // or below.
        if (baseline == 0) {
            baseline = visibleItemCount;
        }
        if (firstVisibleItem > baseline) {
            if (owner.fab.get().getVisibility() != View.VISIBLE) {
                owner.fab.get().setVisibility(View.VISIBLE);
            }
        } else {
            if (owner.fab.get().getVisibility() != View.GONE) {
                owner.fab.get().setVisibility(View.GONE);
            }
        }

        // 计算滑动方向
        int direction = firstVisibleItem < lastPosition ? -1 : firstVisibleItem == lastPosition ? 0 : 1;
        owner.dispatchScroll(direction);
        lastPosition = firstVisibleItem;
    }

}
