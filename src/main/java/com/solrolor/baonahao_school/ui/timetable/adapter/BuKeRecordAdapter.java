/*
 * Supplies list rows for records of type GetMakeUpLogResponse.Result.Data: each row view is
 * inflated from item_buke_record and wrapped in a new BuKeRecordViewHolder. Binding hands the
 * holder the record at that position from the inherited items list, and the holder's attachContext
 * reads that record to fill its views.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.ui.timetable.adapter.viewholder.BuKeRecordViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

public class BuKeRecordAdapter extends BaseAdapter<BuKeRecordViewHolder, GetMakeUpLogResponse.Result.Data> {

    public BuKeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(BuKeRecordViewHolder holder, int position) {
        // Only assigns the record; filling the views is left to the holder's attachContext.
        holder.item = items.get(position);
    }

    @Override
    public BuKeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buke_record, parent, false);
        return new BuKeRecordViewHolder(rootView);
    }


}
