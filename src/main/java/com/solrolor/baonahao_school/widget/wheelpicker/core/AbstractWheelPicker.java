/*
 * Draws a vertical wheel of strings, itemCount rows tall, with the item at currentIndex in the
 * middle, and turns vertical drags into a new selection. onTouchEvent keeps the drag distance in
 * offset, and onDraw shifts every row by it. On release the offset is turned into whole rows, the
 * index is clamped to data and offset is reset to 0. Selections reach the listener through
 * notifySelected, which setItemIndex, setOnWheelChangeListener and, only when the index moves,
 * setData call.
 */
package com.solrolor.baonahao_school.widget.wheelpicker.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: itemCount rows are visible, the middle one is the current item. Dragging
 * scrolls the wheel; on release it settles on the nearest item and reports it.
 */
public abstract class AbstractWheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position, String data);
    }

    /**
     * Subclasses fill this through setData, which stores the given list itself.
     */
    protected List<String> data = new ArrayList<>();
    protected int currentIndex;
    protected int itemCount = 5;
    protected int itemSpace = 20;
    protected int textColor = 0xff888888;
    protected int currentTextColor = 0xff333333;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangeListener listener;
    private float downY;
    /**
     * Pixels dragged since the finger went down; it is 0 whenever no drag is in progress.
     */
    private int offset;

    public AbstractWheelPicker(Context context) {
        this(context, null);
    }

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40);
    }

    protected int itemHeight() {
        // E.g. a text size of 40 and itemSpace 20 give rows 60px tall.
        return (int) (paint.getTextSize() + itemSpace);
    }

    public void setData(List<String> data) {
        this.data = data;
        int previousIndex = currentIndex;
        // Keeps the old index when it still fits: going from a 31-entry list at index 30 to a
        // 30-entry list gives 29, and an empty list gives 0.
        currentIndex = Math.max(0, Math.min(currentIndex, data.size() - 1));
        requestLayout();
        invalidate();
        // The listener hears only when the index moves, not when the list changes under the same
        // index.
        if (currentIndex != previousIndex) {
            notifySelected();
        }
    }

    public void setItemIndex(int index) {
        // Not clamped: when a listener is set, the index must lie within data, since
        // notifySelected reads data.get(index).
        currentIndex = index;
        invalidate();
        notifySelected();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setCurrentTextColor(int color) {
        currentTextColor = color;
        invalidate();
    }

    public void setItemCount(int count) {
        itemCount = count;
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
        // Reports the current selection at once, so the listener starts in step with the wheel.
        notifySelected();
    }

    protected void notifySelected() {
        if (listener != null && !data.isEmpty()) {
            listener.onWheelSelected(currentIndex, data.get(currentIndex));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 rows of 60px the wheel asks for 300px; the width falls back to the suggested
        // minimum unless the spec fixes it.
        int height = itemHeight() * itemCount;
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        // For 5 rows, i runs from -3 to 3: one extra row above and one below, so rows sliding in
        // during a drag are already drawn.
        for (int i = -itemCount / 2 - 1; i <= itemCount / 2 + 1; i++) {
            int index = currentIndex + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            // Adding a third of the text size moves the baseline down, so the glyphs sit about
            // centred on the row's line.
            float y = centerY + i * h + offset + paint.getTextSize() / 3;
            // Only the middle row at rest uses the current colour; during a drag every row uses
            // textColor.
            paint.setColor(i == 0 && offset == 0 ? currentTextColor : textColor);
            canvas.drawText(data.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, so this is the whole drag so far, not the step
                // since the last move.
                offset = (int) (event.getY() - downY);
                if (listener != null) {
                    listener.onWheelScrolled(offset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up gives a negative offset and moves to later items: -100px with 60px
                // rows gives round(1.67) = 2, while +25px gives round(-0.42) = 0 and the wheel
                // snaps back.
                int moved = Math.round(-offset / (float) itemHeight());
                offset = 0;
                int index = Math.max(0, Math.min(data.size() - 1, currentIndex + moved));
                if (index != currentIndex) {
                    setItemIndex(index);
                } else {
                    // Redraws to remove the drag offset when the selection stays the same.
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
