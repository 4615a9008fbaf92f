/*
 * Holds one int index, set at construction and exposed read-only through getIndex.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

public class IndexHolder {
    private int index;

    public IndexHolder(int start) {
        this.index = start;
    }

    public int getIndex() {
        return index;
    }
}
