/*
 * Adapter base for the letter list that sends view-holder creation through createHolder for
 * subclasses to supply; binding is left empty here.
 */
package com.solrolor.baonahao_school.widget.lettlerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class RecycleLetterAdapter<VH extends BaseViewHolder, T> extends BaseAdapter {
    public RecycleLetterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Subclasses must override this, since onCreateViewHolder passes its result unchanged to
     * RecyclerView as the new holder.
     */
    public VH createHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {

    }

}
