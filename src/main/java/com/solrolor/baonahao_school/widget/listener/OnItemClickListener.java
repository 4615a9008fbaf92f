package com.solrolor.baonahao_school.widget.listener;

import android.view.View;

/**
 * Row click of a list: the row view, its position and its item id.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, long id);
}
