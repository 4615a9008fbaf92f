/*
 * Supplies the slide bar for a ScrollBar-based tab indicator. The view itself is the moving bar;
 * its size comes from the tab and item dimensions that the indicator passes in, and it is placed
 * as a centered background behind the tabs.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ZoomBar extends View implements ScrollBar{
    private Paint paint;
    private int barColor = Color.parseColor("#eaeaea");

    public ZoomBar(Context context) {
        super(context);
        initPaint();
    }

    public ZoomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ZoomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // setColor replaces all four ARGB channels, so the opaque color set next decides the final
        // alpha, not this call.
        paint.setAlpha(238);
        paint.setColor(barColor);
    }

    @Override
    public int getHeight(int tabHeight) {
        // Integer math: a 48px tab gives a 36px bar and a 50px tab gives 37px.
        return tabHeight*3/4;
    }

    @Override
    public int getWidth(int itemWidth) {
        // The bar spans the full width of one item.
        return itemWidth;
    }

    @Override
    public View getSlideView() {
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public Gravity getGravity() {
        return Gravity.CENTENT_BACKGROUND;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
