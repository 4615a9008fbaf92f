/*
 * TextView that applies SApplication.typeface when constructed.
 */
package com.solrolor.www.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrolor.www.lib.app.SApplication;

/**
 * 显示图标字体的TextView，字体为Application加载的SApplication.typeface(未加载时用系统字体)
 */
public class SFont extends TextView {

    public SFont(Context context) {
        this(context, null);
    }

    public SFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typeface is read only here, so views built before it is loaded keep the system font.
        if (SApplication.typeface != null)
            setTypeface(SApplication.typeface);
    }
}
