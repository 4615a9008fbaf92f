/*
 * Callback that receives a selection as an untyped Object, which the receiver must cast itself.
 */
package com.solrolor.baonahao_school.widget.pickerview.listener;

public interface OnObjectSelectListener {
    void onSelect(Object object);
}
