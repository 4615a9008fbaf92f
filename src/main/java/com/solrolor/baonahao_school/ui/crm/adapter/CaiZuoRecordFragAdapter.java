/*
 * Feeds operation-log rows, inflated from item_crm_cao_zuo_record, into a RecyclerView built on
 * the shared base adapter. The owner id given to the three-argument constructor is passed into
 * every holder as it is created, and the item click listener goes to the base class. Binding only
 * stores the row's item on the holder.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CaiZuoRecordFragViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CaiZuoRecordFragAdapter extends BaseAdapter {
    public CaiZuoRecordFragAdapter(Context context) {
        super(context);
    }

    public   CaiZuoRecordFragAdapter(Context context, BaseViewHolder.OnItemClickListener<CrmOperateLogResponse.Result.Data> onItemTouchListener,String owner){
        super(context,onItemTouchListener);
        this.ownerId=owner;
    }


    /**
     * Stays null when the one-argument constructor is used, and is then passed as null to each
     * holder.
     */
    String ownerId;

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((CaiZuoRecordFragViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }


    protected void bindItem(CaiZuoRecordFragViewHolder holder, int position) {

        ((BaseViewHolder) holder).item = items.get(position);
    }

    @NonNull
    public CaiZuoRecordFragViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_crm_cao_zuo_record, parent, false);

        return new CaiZuoRecordFragViewHolder(itemView,ownerId);
    }
}
