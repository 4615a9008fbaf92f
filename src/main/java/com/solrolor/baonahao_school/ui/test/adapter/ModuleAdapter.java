/*
 * Lists HomePageAction items in a RecyclerView, one row per item, each row inflated from
 * item_start_module into a ModuleViewHolder. onCreateViewHolder only hands off to
 * createModuleViewHolder. onBindItem casts the holder and hands off to bindModuleViewHolder, which
 * stores the item for the holder's click handler.
 */
package com.solrolor.baonahao_school.ui.test.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.test.adapter.vh.ModuleViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ModuleAdapter extends BaseAdapter {
    @Override protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ModuleViewHolder instances.
        bindModuleViewHolder((ModuleViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createModuleViewHolder(parent, viewType);
    }

    public ModuleAdapter(Context mContext) {
        super(mContext);
    }
    protected void bindModuleViewHolder(ModuleViewHolder holder, int position) {
        // Every entry in items must be a HomePageAction, or this cast throws ClassCastException.
        holder.item = (HomePageAction) items.get(position);
    }

    @NonNull
    public ModuleViewHolder createModuleViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_start_module, parent, false);
        return new ModuleViewHolder(view);
    }

}
