/*
 * Wheel adapter that shows every integer from start to end inclusive, 0 to 9 by default.
 */
package com.solrolor.baonahao_school.widget.pickerview.adapter;

/**
 * The simplest wheel adapter.
 */
public class NumericRangeAdapter implements WheelAdapter {

    private int start, end;

    public NumericRangeAdapter() {
        this(0, 9);
    }

    public NumericRangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index yields 0 rather than an error; e.g. start 5 and end 8 give 4
        // items, and index 2 gives 7.
        if (index >= 0 && index < getItemsCount()) {
            return start + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return end - start + 1;
    }

    @Override
    public int indexOf(Object o) {
        // Inverse of getItem, which expects an Integer; e.g. 7 with start 5 gives index 2.
        return (int) o - start;
    }
}
