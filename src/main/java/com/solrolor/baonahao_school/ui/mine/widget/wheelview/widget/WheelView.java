/*
 * Draws the rows around currentItem, moved by scrollingOffset, the pixels the wheel has travelled
 * but not yet turned into item changes. Touches go to WheelScroller, which calls onScroll with
 * pixel deltas. doScroll turns whole item heights of offset into a new current item through
 * setCurrentItem and keeps the remainder. When movement stops, onJustify asks the scroller to
 * remove the remainder so a row rests between the two center lines. Row height comes from the text
 * paint and is computed once, then cached.
 */
package com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solrolor.baonahao_school.ui.mine.widget.wheelview.adapter.ArrayWheelAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter around the current item, scrolls
 * by drag and fling through WheelScroller, settles on the nearest row and tells its changing
 * listeners about every new current item.
 */
public class WheelView extends View {
    /**
     * Sets the default height: the wheel asks for this many item heights unless the parent's spec
     * decides otherwise.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;

    /**
     * An adapter index from 0 to count-1. It changes only through setCurrentItem, except that
     * setViewAdapter resets it to 0 directly.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * 0 means not computed yet. getItemHeight fills it lazily from the font metrics.
     */
    private int itemHeight = 0;
    private boolean isCyclic = false;

    private WheelScroller scroller;
    private boolean isScrollingPerformed;
    /**
     * Pixel shift of all rows from their rest place. A positive value moves rows down, which shows
     * earlier items.
     */
    private int scrollingOffset;

    /**
     * Raw type: items are read only as text through getItemText.
     */
    private ArrayWheelAdapter viewAdapter;
    private final ViewRecycler recycle = new ViewRecycler(this);
    /**
     * Called in insertion order on every current-item change. Adding the same listener twice makes
     * it run twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private Paint textPaint;
    private Paint linePaint;

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    /**
     * Called by every constructor. scrollingListener is already set here, because instance field
     * initializers run after super() and before this call.
     */
    private void initData(Context context) {
        scroller = new WheelScroller(context, scrollingListener);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16sp converted to pixels for this display. itemHeight, and so the measured height,
        // derive from this size.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint = new Paint();
        linePaint.setColor(Color.LTGRAY);
    }

    private final WheelScroller.OnWheelScrollListener scrollingListener = new WheelScroller.OnWheelScrollListener() {
        @Override
        public void onScroll(int delta) {
            // After the step the offset is held within plus or minus the view height, and the
            // scroll stops there. Example: height 300 and offset 320 become 300.
            doScroll(delta);
            int height = getHeight();
            if (scrollingOffset > height) {
                scrollingOffset = height;
                scroller.stopScroll();
            } else if (scrollingOffset < -height) {
                scrollingOffset = -height;
                scroller.stopScroll();
            }
        }

        @Override
        public void onScrollStarted() {
            isScrollingPerformed = true;
        }

        @Override
        public void onScrollEnded() {
            // Clearing the offset and redrawing puts rows at their rest places. The current item
            // is not changed here.
            isScrollingPerformed = false;
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustify() {
            // A leftover of one pixel or less is not corrected. A larger one starts the scroller
            // with that offset so the wheel settles on a row.
            if (Math.abs(scrollingOffset) > 1) {
                scroller.startScroll(scrollingOffset, 0);
            }
        }
    };

    public ArrayWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * The current item is reset to 0 without calling listeners, because this does not go through
     * setCurrentItem.
     */
    public void setViewAdapter(ArrayWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        recycle.clearAll();
        currentItem = 0;
        scrollingOffset = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Layout is requested because the measured height is visibleItems times the item height.
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Ignored with no adapter or no items. An out-of-range index is dropped on a non-cyclic wheel
     * and wrapped on a cyclic one. Example with count 5: -1 becomes 4 and 7 becomes 2.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        // An unchanged index does nothing: no listener call, and the offset is kept.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The offset is zeroed here, but doScroll restores its own remainder after calling
            // this.
            scrollingOffset = 0;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Uses the same list as addChangingListener, so both kinds are called on every change.
     */
    public void addChangedListener(OnWheelChangedListener listener) {
        addChangingListener(listener);
    }

    /**
     * Twice the text line height, bottom minus top. Example: top -20 and bottom 5 give 50 pixels.
     */
    private int getItemHeight() {
        if (itemHeight == 0) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            itemHeight = (fm.bottom - fm.top) * 2;
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as offered. Height asks for visibleItems rows, e.g. 5 × 50 = 250, and
        // resolveSize lets an exact parent size, or an at-most size below 250, win.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(getItemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Example, non-cyclic, itemHeight 50, currentItem 3, 10 items, offset 0 and delta 130: count
     * is 2 and pos 1. fixPos 30 is over half a row, so pos becomes 0 and count 3.
     * setCurrentItem(0) is called, and the offset left is 130 - 150 = -20.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Java integer division truncates toward zero, so -130/50 is -2. The remainder below keeps
        // the offset's sign.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % itemHeight;
        // A remainder of at most half an item stays with the current row. More than half counts as
        // one more row in its direction.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        // On a cyclic wheel the rounding always applies, and pos is wrapped into 0 to itemCount-1,
        // e.g. -2 with 10 items becomes 8.
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            // Past the first item, pos is clamped to 0 and count is only the currentItem rows
            // actually passed. Past the last, pos is clamped to itemCount-1. Example: current 8 of
            // 10 gives count -1. The offset left over then stays larger than a row.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        // Saved because setCurrentItem zeroes scrollingOffset. The remainder is worked out from
        // this saved value.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            // The item did not change, so only a redraw is needed for the new offset.
            invalidate();
        }
        // The whole rows turned into item changes are removed, leaving the pixel remainder the
        // rows are drawn with.
        scrollingOffset = offset - count * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count > 0) {
            // One more row is drawn on each side than is visible, so a row sliding in at the edge
            // appears while scrolling. With 5 visible rows, indexes current-3 to current+3 are
            // drawn.
            int half = visibleItems / 2 + 1;
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (isCyclic) {
                    // The double modulo keeps negatives in range: index -1 with count 5 gives 4.
                    index = ((index % count) + count) % count;
                }
                CharSequence text = viewAdapter.getItemText(index);
                // Non-cyclic indexes outside the list come back null and leave blank rows.
                if (text == null) {
                    continue;
                }
                // Row i sits i item heights from the center plus the scroll offset. Shifting the
                // baseline by (top+bottom)/2 centers the glyphs on that line.
                int rowCenter = centerY + i * itemHeight + scrollingOffset;
                // Only the center row is drawn black.
                textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
                canvas.drawText(text.toString(), getWidth() / 2f, rowCenter - (fm.top + fm.bottom) / 2f, textPaint);
            }
        }
        // Two lines one item height apart frame the selected row. They are drawn even when there
        // are no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Returning true consumes the touch without scrolling when the view is disabled or has
            // no adapter.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // During a move the parent is asked not to intercept, so an enclosing scroll container
            // does not take over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // WheelScroller decides whether the event is consumed and drives the scroll callbacks
        // above.
        return scroller.onTouchEvent(event);
    }
}
