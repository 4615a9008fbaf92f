/*
 * Callback that receives a selected value as a plain int.
 */
package com.solrolor.baonahao_school.widget.pickerview.listener;

public interface OnIntSelectListener {
    public void onSelect(int value);
}
