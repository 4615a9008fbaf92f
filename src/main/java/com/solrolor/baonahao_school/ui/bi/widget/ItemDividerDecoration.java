/*
 * Draws short divider segments around the first three children of a RecyclerView, but only when
 * exactly four children are attached, using one drawable for every segment. onDraw first draws two
 * vertical half-height segments. The height of child 0 that this step returns then sizes two
 * horizontal segments. getItemOffsets reserves the drawable's intrinsic width to the right of
 * every item and its intrinsic height below it, so the segments land in those gaps.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ItemDividerDecoration(@NonNull Context context,
                                 @DrawableRes int divider) {
        this.divider = context.getResources().getDrawable(divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Any other child count draws nothing at all; the fixed indices 0, 1 and 2 used below need
        // at least three children to exist.
        if (parent.getChildCount() == 4) {
            int dividerWidth=drawColumnDividers(canvas, parent);
            drawRowDividers(canvas,parent,dividerWidth);
        }
    }

    private void drawRowDividers(Canvas canvas, RecyclerView parent,int dividerWidth) {
        View child = parent.getChildAt(0);
        // The segment under child 0 ends at its right edge and reaches back half the passed
        // height; for example, a 200px-tall child gives a 100px segment from right-100 to right.
        int left=child.getRight()-dividerWidth/2;
        int right=child.getRight();
        int top=child.getBottom();
        int bottom=top+divider.getIntrinsicHeight();
        divider.setBounds(left,top,right,bottom);
        divider.draw(canvas);

        View child1=parent.getChildAt(1);
        int left11=child1.getLeft();
        // The mirrored segment under child 1 starts at its left edge and runs the same half-height
        // length to the right.
        int right11=left11+dividerWidth/2;
        int top11=child1.getBottom();
        int bottom11=top11+divider.getIntrinsicHeight();
        divider.setBounds(left11,top11,right11,bottom11);
        divider.draw(canvas);
    }

    private int drawColumnDividers(Canvas canvas, RecyclerView parent) {
        View childView = parent.getChildAt(0);
        int childLeft = childView.getRight();
        int childRight = childLeft + divider.getIntrinsicWidth();
        // Starts at the vertical middle of child 0, so this segment covers only its lower half,
        // while the one after child 2 covers only its upper half.
        int childTop = childView.getTop() + (childView.getBottom() - childView.getTop()) / 2;
        int childBottom = childView.getBottom();
        divider.setBounds(childLeft, childTop, childRight, childBottom);
        divider.draw(canvas);

        View child1 = parent.getChildAt(2);
        int left1 = child1.getRight();
        int right1 = left1 + divider.getIntrinsicWidth();
        int top1 = child1.getTop();
        int bottom1 = top1 + (child1.getBottom() - child1.getTop()) / 2;
        divider.setBounds(left1, top1, right1, bottom1);
        divider.draw(canvas);
        // The height of child 0, not a width, is returned and drives the length of the horizontal
        // segments in drawRowDividers.
        return childView.getHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

}
