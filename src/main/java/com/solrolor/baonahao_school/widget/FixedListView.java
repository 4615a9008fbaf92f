/*
 * List that measures itself tall enough for every item instead of scrolling internally, so it can
 * be placed inside another scrolling container.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 可填充以代替listview
 */
public class FixedListView extends ListView {
    public FixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FixedListView(Context context) {
        super(context);
    }
    public FixedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the bound within the size bits of a MeasureSpec. AT_MOST then lets the
        // list report the summed height of all its items.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
