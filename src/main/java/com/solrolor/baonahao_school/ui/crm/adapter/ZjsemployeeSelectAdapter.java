/*
 * Shows employee-selection rows of item_zjs_employee_select for the list held by the inherited
 * BaseAdapter. onCreateViewHolder builds each row through createItemViewHolder, using the context
 * given at construction. onBindItem only stores that position's item on the
 * ZjsemployeeSelectViewHolder. This class fills no views and handles no clicks.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.ZjsemployeeSelectViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 员工选择
 */
public class ZjsemployeeSelectAdapter extends BaseAdapter {

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((ZjsemployeeSelectViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public ZjsemployeeSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Only the holder's item reference changes on bind, and position must lie within items.
     */
    protected void bindItem(ZjsemployeeSelectViewHolder holder, int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    public ZjsemployeeSelectViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zjs_employee_select, parent, false);
        return new ZjsemployeeSelectViewHolder(view);
    }
}
