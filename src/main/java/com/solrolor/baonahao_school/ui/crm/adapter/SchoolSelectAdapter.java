/*
 * Lists schools for picking one or several. In multi-select mode a tap flips the school's `click`
 * flag and redraws the list, and the caller reads the flags back through `getData`. In
 * single-select mode a tap returns the tapped school to the calling Activity under the extra
 * "DATA" with `RESULT_OK`, then closes it.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.SchoolSelectViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 上课校区筛选
 */

public class SchoolSelectAdapter extends BaseAdapter<SchoolSelectViewHolder, GetSchoolsResponse.Result.Data> {
    /**
     * Fixed at construction; it decides what a tap does and is also handed to every holder.
     */
    boolean multiSelect;
    public SchoolSelectAdapter(Context context, boolean multiSelect) {
        super(context);
        this.multiSelect = multiSelect;
    }

    @Override
    protected void onBindItem(final SchoolSelectViewHolder holder, int position) {
        holder.item = items.get(position);
        // Set on every bind and reading `holder.item` at click time, so the tap acts on whatever
        // item the holder currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(multiSelect){
                    holder.item.click = !holder.item.click;
                    // A full refresh makes the holders redraw with the new flag.
                    notifyDataSetChanged();
                }else {
                    // In single-select mode the context must be an Activity, or this cast throws.
                    Activity activity = (Activity) context;
                    Intent intent=new Intent();
                    // The cast throws `ClassCastException` unless the school type implements
                    // `Serializable`.
                    intent.putExtra("DATA", (Serializable) holder.item);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public SchoolSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SchoolSelectViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false keeps the root layout's parameters
        // without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_crm_school_select,parent,false);
        return new SchoolSelectViewHolder(view,multiSelect);
    }

    public List<GetSchoolsResponse.Result.Data>getData(){
        return items;
    }
}
