package com.solrolor.baonahao_school.widget.wheelpicker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.baonahao_school.widget.wheelpicker.core.AbstractWheelPicker;

/**
 * A wheel drawn as a flat column of rows.
 */
public class WheelStraightPicker extends AbstractWheelPicker {
    protected int orientation;

    public WheelStraightPicker(Context context) {
        super(context);
    }

    public WheelStraightPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 vertical (the only layout drawn), 1 horizontal.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
