package com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget;

/**
 * A run of item indexes, first to first + count - 1.
 */
public class ItemRange {
    private final int first;
    private final int count;

    public ItemRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean contains(int index) {
        return index >= first && index < first + count;
    }
}
