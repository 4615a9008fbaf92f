/*
 * Draws A to Z in equal vertical slots and maps a finger's vertical position to a letter. Each
 * touch-down or move that lands on a new slot reports that letter once to the listener. Lifting or
 * cancelling clears the selection and the background fill that onDraw paints while touching.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterListView extends View {

    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U",
            "V", "W", "X", "Y", "Z",};

    /**
     * Last reported row, or -1 when none; compared with the new row so the same letter isn't
     * reported twice in a row.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();
    LetterChangeListener listener;

    boolean touching = false;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface LetterChangeListener {
        void onLetterChanged(String letter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.parseColor("#dadada"));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division, e.g. a 520-pixel height gives 20-pixel slots, and any remainder is
        // left unused at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTextSize(26);
            paint.setAntiAlias(true);
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of each slot: letter 0 at 20 and letter 25 at 520 in
            // that example.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // reset clears color, size and anti-aliasing, which is why they are set again at the
            // top of each pass.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldSelected = selectedIndex;
        LetterChangeListener itemChangeListener = listener;
        // Scales y to a slot index, e.g. y 130 of height 520 gives 130/520*26 = 6.5, cast to 6,
        // which is G. The cast truncates toward zero, so a y just above the top still maps to 0. A
        // y at or past the bottom gives 26 or more, which the range checks skip.
        final int row = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching=true;
                // Without a listener, nothing is reported and selectedIndex stays unchanged.
                if (oldSelected != row && itemChangeListener != null) {
                    if (row > -1 && row < letters.length) {
                        itemChangeListener.onLetterChanged(letters[row]);
                        selectedIndex = row;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching=false;
                selectedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldSelected != row && itemChangeListener != null) {
                    if (row > -1 && row < letters.length) {
                        itemChangeListener.onLetterChanged(letters[row]);
                        selectedIndex = row;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true claims every event, so moves and the final up keep arriving here after
        // the down.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(
            LetterChangeListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

}
