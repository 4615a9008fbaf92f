/*
 * Shows rows from item_crm_gong_hai, each with a selection control that is visible only while
 * select mode is on. The mode is a single flag read during binding, so every bound row follows it.
 * The optional item click listener is handed to the base adapter.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.GongHaiViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class GongHaiAdapter extends BaseAdapter {


    /**
     * Off by default, so rows hide the selection control until setSelectMode(true) is called.
     */
    boolean selectMode = false;

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((GongHaiViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GongHaiAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    public GongHaiAdapter(Context context) {
        super(context);
    }

    protected void bindItem(final GongHaiViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
        if (selectMode) {
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.GONE);
        }
    }

    /**
     * Does not refresh the list itself: rows already on screen keep their old visibility until
     * they are bound again, so the caller has to trigger a refresh.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @NonNull
    public GongHaiViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_crm_gong_hai, parent, false);

        return new GongHaiViewHolder(itemView);
    }
}
