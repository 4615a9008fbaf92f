/*
 * Scroll view that stops automatic scrolling when a child gains focus or asks to be shown, while
 * manual scrolling still works.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 去掉ScrollView 自动滚动代码
 */
public class FixedScrollView extends ScrollView {


    public FixedScrollView(Context context) {
        super(context);
    }

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // A delta of zero means the view never scrolls on its own to bring a child's rectangle on
        // screen, for example when a text field takes focus.
        return 0;
    }

}
