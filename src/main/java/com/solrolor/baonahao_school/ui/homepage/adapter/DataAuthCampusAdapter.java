/*
 * Shows campus entries as item_data_auth_campus_list rows on top of BaseAdapter, which owns the
 * items, context and listener.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.DataAuthCampusViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class DataAuthCampusAdapter extends BaseAdapter<DataAuthCampusViewHolder, GetDataAuthCanpusResponse.Result.Data> {

    public DataAuthCampusAdapter(Context context) {
        super(context);
    }

    public DataAuthCampusAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        // Click handling is left to the base class through the listener given here.
        super(context, listener);
    }


    @Override
    protected void onBindItem(DataAuthCampusViewHolder holder, int position) {
        // Only the item reference is assigned on bind.
        holder.item = items.get(position);
    }


    @NonNull
    @Override
    public DataAuthCampusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_auth_campus_list, parent, false);
        return new DataAuthCampusViewHolder(view);
    }
}
