/*
 * Reserves and paints grid lines between RecyclerView cells, taking a cell's column from its
 * adapter position modulo spanCount. getItemOffsets gives every cell bottom space of the
 * drawable's intrinsic height, plus right space of its intrinsic width unless the cell ends a row.
 * onDraw fills those same spaces with the drawable.
 */
package com.solrolor.baonahao_school.widget.recycler.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid divider: the drawable is drawn below each row and right of each cell but the last column.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int spanCount;

    public GridDividerDecoration(Drawable divider, int spanCount) {
        this.divider = divider;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5 and 8 end a row and get no right space; spanCount must
        // be positive or the modulo throws ArithmeticException.
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int h = divider.getIntrinsicHeight();
            int w = divider.getIntrinsicWidth();
            // The bottom strip runs w past the cell's right edge, so it also fills the corner
            // under the vertical strip.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + w, child.getBottom() + h);
            divider.draw(c);
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount != 0) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
                divider.draw(c);
            }
        }
    }
}
