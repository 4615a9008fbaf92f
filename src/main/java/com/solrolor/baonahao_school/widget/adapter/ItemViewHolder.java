package com.solrolor.baonahao_school.widget.adapter;

import android.view.View;


/**
 * Contract used by BaseListAdapter: initView runs once when a row view is inflated, and bindData
 * runs every time that view is shown for a position.
 */
public interface ItemViewHolder<T> {
    void initView(View itemView);
    void bindData(T t, int position);//bind data to item view

}
