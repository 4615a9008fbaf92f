/*
 * Grid that measures itself tall enough for all its rows instead of scrolling internally, so it
 * can sit inside another scrolling container.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可填充以代替GridView
 */
public class FixedGridView extends GridView {
    public FixedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FixedGridView(Context context) {
        super(context);
    }
    public FixedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large bound lets the grid report its full content height. The shift
        // keeps the size inside MeasureSpec's size bits, because the top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
