package com.solrolor.baonahao_school.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder of BaseRecyclerAdapter. The adapter calls bind(); holders override bind, bindData or
 * bindRecord, each of which by default hands on to the next. The holders' @Bind fields are bound
 * to the row here.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Binds the @Bind fields of the row holders, as the lib's BaseViewHolder does.
        ButterKnife.bind(this, itemView);
    }

    public void bind(T data, int position) {
        bindData(data, position);
    }

    public void bindData(T data, int position) {
        bindRecord(data, position);
    }

    public void bindRecord(T data, int position) {
    }
}
