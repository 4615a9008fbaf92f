/*
 * Draws one dot per page of an attached ViewPager: white for the selected page, half-transparent
 * white for the rest. setViewPager must be called before anything is drawn. It records the current
 * page and adds a page listener that updates current and redraws. onDraw reads the page count from
 * the adapter on every draw, so a changed adapter count shows at the next redraw.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page; the current page's dot is filled.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pager with an adapter is attached.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Dot size follows the view height: the radius is a quarter of it and centers are three
        // radii apart. E.g. height 20 gives radius 5 and gap 15, so 3 dots in width 100 start at
        // (100 - 30) / 2 = 35, with centers at 35, 50 and 65.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float start = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            // 0x80ffffff is white at half alpha.
            paint.setColor(i == current ? Color.WHITE : 0x80ffffff);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
