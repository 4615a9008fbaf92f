/*
 * Calls onReachBottom when the list stops scrolling with its last adapter position visible.
 * onScrolled records the last visible position on every scroll, asking the layout manager in the
 * way its kind needs. onScrollStateChanged compares that stored value with the item count when the
 * new state is idle. Subclasses supply onReachBottom, which receives the RecyclerView.
 */
package com.solrolor.www.lib.widget.recycle;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

//滑动到底部
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * One slot per span, allocated on the first staggered scroll and then reused.
     */
    private int[] lastPositions;

    /**
     * Stays 0 until onScrolled has run, so an idle event before any scroll compares against
     * position 0.
     */
    private int lastVisibleItem;

    protected LayoutManagerType layoutManagerType;

    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;


    @Override

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);



        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The kind is decided on the first scroll and kept, so it matches the layout manager
        // present at that time.
        if (layoutManagerType == null) {

            if (layoutManager instanceof LinearLayoutManager) {

                layoutManagerType = LayoutManagerType.LinearLayout;

            } else if (layoutManager instanceof GridLayoutManager) {

                layoutManagerType = LayoutManagerType.GridLayout;

            } else if (layoutManager instanceof StaggeredGridLayoutManager) {

                layoutManagerType = LayoutManagerType.StaggeredGridLayout;

            } else {

                throw new RuntimeException(

                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");

            }

        }



        switch (layoutManagerType) {

            case LinearLayout:

                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                break;

            case GridLayout:

                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

                break;

            case StaggeredGridLayout:

                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                if (lastPositions == null) {

                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];

                }

                // Fills one last visible position per span; the largest is taken as the list's
                // last visible item.
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);

                lastVisibleItem = findMaxValue(lastPositions);

                break;

            default:

                break;

        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: 20 rows plus a footer give totalItemCount 21, so lastVisibleItem 20 fires once
        // scrolling is idle; a layout with no children never fires.
        if (visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1) {
            onReachBottom(recyclerView);
        }
    }

    private int findMaxValue(int[] values) {
        // Starts from the first slot, so the array needs at least one element; {7, 9, 8} yields 9.
        int max = values[0];

        for (int val : values) {
            max = (val > max) ? val : max;
        }

        return max;
    }

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    public abstract void onReachBottom(View view);
}
