package com.solrolor.baonahao_school.widget.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * The three option wheels of OptionsPickerView, laid out side by side inside the given view.
 */
public class WheelView2<T> {
    private final NumberPicker[] wheels = new NumberPicker[3];

    public WheelView2(View view) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(view.getContext());
            group.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * The chosen index of each of the three wheels.
     */
    public int[] getCurrentItems() {
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            items[i] = wheels[i].getValue() - wheels[i].getMinValue();
        }
        return items;
    }
}
