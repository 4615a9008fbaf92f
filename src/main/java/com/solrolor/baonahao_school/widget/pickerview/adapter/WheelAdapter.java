package com.solrolor.baonahao_school.widget.pickerview.adapter;

/**
 * Supplies the items shown by a wheel.
 */
public interface WheelAdapter<T> {
    /**
     * Indexes run from zero up to getItemsCount() minus one.
     */
    T getItem(int index);
    int getItemsCount();
    int indexOf(T o);
}
