/*
 * Adapter built on the shared BaseAdapter for a list of students. It inflates one student row per
 * item and hands the holder its item, while the base class holds the context, the item list and
 * the click listener.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.GrowthByStudentViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * Students by initial letter for the letter index list; a tap goes to the listener.
 */
public class GrowthByStudentAdapter extends BaseAdapter<GrowthByStudentViewHolder, GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean> {

    public GrowthByStudentAdapter(Context context, BaseViewHolder.OnItemClickListener<GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean> listener) {
        // Context and listener are both kept by the base class; this class adds no state of its
        // own.
        super(context, listener);
    }

    @Override
    protected void onBindItem(GrowthByStudentViewHolder holder, int position) {
        // Only assigns the item; showing it is left to the holder.
        holder.item = items.get(position);
    }

    @Override
    public GrowthByStudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; parent is given only for layout params and the view
        // is not attached to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_growth_by_student, parent, false);
        return new GrowthByStudentViewHolder(view);
    }
}
