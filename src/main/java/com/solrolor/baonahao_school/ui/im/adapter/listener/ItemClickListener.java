/*
 * Reports a clicked item with its view, position and a caller-defined type code.
 */
package com.solrolor.baonahao_school.ui.im.adapter.listener;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, final T t, int position, int type);
}
