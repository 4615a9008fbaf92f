/*
 * Displays a fixed no-permission notice by inflating its layout into itself; it binds no views and
 * handles no input. The two shorter constructors delegate to the three-argument one, passing null
 * attributes and a zero default style.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solrolor.baonahao_school.R;

/**
 * ================================================
 * 无权限提示页
 * ================================================
 */

public class NoPermissionPopularizeLayout extends LinearLayout {


    public NoPermissionPopularizeLayout(Context context) {
        this(context, null);
    }

    public NoPermissionPopularizeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPermissionPopularizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_no_permission_popularizepage, this, true);
    }
}
