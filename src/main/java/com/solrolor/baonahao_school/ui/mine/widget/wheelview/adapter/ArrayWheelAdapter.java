/*
 * Gives a wheel its item count and the text of each item from an array kept as passed in. A null
 * array counts as zero items.
 */
package com.solrolor.baonahao_school.ui.mine.widget.wheelview.adapter;

import android.content.Context;

/**
 * Wheel adapter over an array; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> {
    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        // An index outside the range gives null, which WheelView skips when drawing. A null
        // element inside the range gives "" instead.
        if (index >= 0 && index < getItemsCount()) {
            T item = items[index];
            return item == null ? "" : item.toString();
        }
        return null;
    }
}
