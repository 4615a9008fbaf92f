/*
 * Feeds BaseAppModel items to a RecyclerView, creating one ModelViewHolder per row and handing
 * each holder the model at its position.
 */
package com.solrolor.www.lib.mvp.libactivity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.adapter.viewholder.ModelViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class AppDebugModelAdapter extends BaseAdapter {

    public AppDebugModelAdapter(Context context) {
        super(context);
    }

    @NonNull
    public ModelViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_item_debug, viewGroup, false);
        return new ModelViewHolder(view);
    }

    protected void bindModel(ModelViewHolder viewHolder, int position) {
        // items comes from BaseAdapter and is filled by addItems in the activity; the cast assumes
        // every entry is a BaseAppModel.
        viewHolder.item = (BaseAppModel) items.get(position);
    }

    @Override
    protected void onBindItem(BaseViewHolder baseViewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns ModelViewHolder.
        bindModel((ModelViewHolder) baseViewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


}
