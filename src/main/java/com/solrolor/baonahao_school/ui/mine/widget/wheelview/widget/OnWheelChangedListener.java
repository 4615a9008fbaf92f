package com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget;

/**
 * Told when the current item of a wheel changes.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
