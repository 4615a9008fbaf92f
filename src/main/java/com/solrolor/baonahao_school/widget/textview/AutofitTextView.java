/*
 * Keeps a single-line TextView's text within its width by lowering the text size one pixel at a
 * time. The size read at construction is the upper bound. refit runs whenever the text or the
 * view's size changes and always starts again from that bound, so text that gets shorter can grow
 * back.
 */
package com.solrolor.baonahao_school.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Single-line text that shrinks its text size until the text fits its width.
 */
public class AutofitTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE = 8;
    private float maxTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit(w);
    }

    private void refit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Skips the fit when there is no width yet (as before first layout) or when the bound has
        // not been stored yet, since the field starts at 0.
        if (available <= 0 || maxTextSize == 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        // E.g. with 200px available and a 40px bound, sizes 40, 39, 38 and so on are tried until
        // the text measures 200px or less; the loop stops at 8px even if the text still overflows.
        while (size > MIN_TEXT_SIZE && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Pixel units match getTextSize, which the bound came from.
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    }
}
