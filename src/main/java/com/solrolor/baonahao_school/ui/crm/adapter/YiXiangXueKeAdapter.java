/*
 * Shows intended-course rows that the user can tick on and off, and reports the ticked ones.
 * Binding stores the item on its holder and attaches a handler to the select view. That handler
 * flips the item's isCheck flag and then redraws the whole list. getCheckedItems later walks all
 * items and returns those whose flag is set, so the selection lives in the data objects, not in
 * the adapter.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.YiXiangXueKeViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向学科
 */
public class YiXiangXueKeAdapter extends BaseAdapter {

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((YiXiangXueKeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public YiXiangXueKeAdapter(Context context) {
        super(context);
    }

    protected void bindItem(final YiXiangXueKeViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
        // The flag is read from holder.item at tap time, so the toggle applies to the item
        // currently bound to that row.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.item.isCheck) {
                    holder.item.isCheck = false;
                } else {
                    holder.item.isCheck = true;
                }
                // Rebinds every row so the changed check state is redrawn.
                notifyDataSetChanged();
            }
        });
    }

    public YiXiangXueKeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crm_yixiangxueke_select, parent, false);
        return new YiXiangXueKeViewHolder(view);
    }



    /**
     * Returns a new list in items order, empty when nothing is ticked. The cast assumes every item
     * is a GetIntentionCourseResponse.Result.Data.
     */
    public List<GetIntentionCourseResponse.Result.Data> getCheckedItems() {
        List<GetIntentionCourseResponse.Result.Data> checkedData = new ArrayList<>();
        for (GetIntentionCourseResponse.Result.Data data : (List<GetIntentionCourseResponse.Result.Data>) items) {
            if(data.isCheck) {
                checkedData.add(data);
            }
        }
        return checkedData;
    }

}
