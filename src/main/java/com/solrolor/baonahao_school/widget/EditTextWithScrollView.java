/*
 * Lets a multi-line EditText inside a scrolling parent scroll its own text first. While its
 * content can scroll, it asks the parent not to intercept touches. Once its scroll reaches the top
 * or bottom, it hands control back to the parent and cancels the rest of that gesture. Each new
 * ACTION_DOWN clears that state.
 */
package com.solrolor.baonahao_school.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextWithScrollView extends EditText {

    /**
     * Height of the text layout minus the visible content height, which is the largest scrollY at
     * which the text still fills the view.
     */
    private int scrollRange;

    private boolean hasScrollableContent;

    /**
     * Once set, every remaining event of the current gesture is turned into ACTION_CANCEL.
     */
    private boolean scrollReachedEdge = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure because the view size and the text height can both change.
        hasScrollableContent = isScrollable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollReachedEdge = false;
        }
        if (scrollReachedEdge) {
            // The event is changed in place, so this view handles it as a cancel.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = super.onTouchEvent(event);
        if (hasScrollableContent) {
            if (!scrollReachedEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return consume;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // at the top or bottom edge, hand scrolling back to the parent
        if (y == scrollRange || y == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrollReachedEdge = true;
        }
    }

    private boolean isScrollable() {
        int extent = getScrollY();
        scrollRange = getLayout().getHeight()
                - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        // Example: layout height 800 and content height 500 give a range of 300, and at scrollY 0
        // the test 0 < 299 holds, so the text is scrollable. A range of 0 means the text fits
        // exactly.
        if (scrollRange != 0 && (extent > 0 || extent < scrollRange - 1)) {
            return true;
        }
        return false;
    }
}
