package com.solrolor.baonahao_school.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;


/**
 * Base holder that stores the row view and binds ButterKnife-annotated fields of the subclass to
 * it.
 */
public abstract class BaseAwardViewHolder<T> implements ItemViewHolder<T> {
    public View itemView;
    @Override
    public void initView(View view) {
        // Set before binding, so subclasses can use itemView as soon as the bound fields are
        // ready.
        itemView = view;
        ButterKnife.bind(this, itemView);
        bindView(view);
        initItemView(view);
    }

    /**
     * Holders set up their row view under one of these names.
     */
    public void bindView(View view) {
    }

    public void initItemView(View view) {
    }

    /**
     * Holders show their item under this name or bindItem.
     */
    @Override
    public void bindData(T item, int position) {
        bindItem(item, position);
    }

    public void bindItem(T item, int position) {
    }
}
