/*
 * Sets a TextInputLayout's focused hint colour by writing its private mFocusedTextColor field
 * through reflection, using a colour list built from one colour.
 */
package com.solrolor.baonahao_school.utils;

import android.content.res.ColorStateList;
import android.support.design.widget.TextInputLayout;

import java.lang.reflect.Field;

public class TextInputUtils {

    public static void setFocusedTextColor(TextInputLayout inputLayout, int color) {
        if (inputLayout != null) {
            try {
                // getDeclaredField looks only at the runtime class, so on a subclass, or on a
                // layout without this field, it throws; the error is printed and the colour stays
                // unchanged.
                Field mFocusedTextColorField = inputLayout.getClass().getDeclaredField("mFocusedTextColor");
                mFocusedTextColorField.setAccessible(true);
                mFocusedTextColorField.set(inputLayout, createColorStateList(color, 0, 0, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static ColorStateList createColorStateList(int defaultColor, int pressed,
                                                      int focused, int disabled) {
        int[] colors = new int[4];
        int[][] states = new int[4][];
        // Zero means "use the default", so no state can be given colour 0. The first matching
        // state set wins: a pressed view takes colors[0] even when focused, and an enabled view
        // matching nothing earlier takes colors[3].
        colors[0] = pressed == 0 ? defaultColor : pressed;
        colors[1] = focused == 0 ? defaultColor : focused;
        colors[2] = disabled == 0 ? defaultColor : disabled;
        colors[3] = defaultColor;
        states[0] = new int[]{android.R.attr.state_pressed,
                android.R.attr.state_enabled};// pressed
        states[1] = new int[]{android.R.attr.state_enabled,
                android.R.attr.state_focused};// focused
        states[2] = new int[]{-android.R.attr.state_enabled};// disabled
        states[3] = new int[]{android.R.attr.state_enabled};// enabled
        return new ColorStateList(states, colors);
    }

}
