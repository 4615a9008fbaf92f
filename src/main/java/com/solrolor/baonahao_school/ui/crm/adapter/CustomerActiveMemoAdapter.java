/*
 * Shows customer activity memo rows, inflated from item_customer_active_memo, inside the shared
 * load-more list. The base class calls createItemViewHolder and bindItemViewHolder for data rows,
 * and this class passes them on to its own methods. Binding only stores the row's item on the
 * holder, and getDataCount tells the base class how many data rows there are.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CustomerActiveMemoViewHolder;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.recycle.LoadMoreAdapter;

public class CustomerActiveMemoAdapter extends LoadMoreAdapter {



    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on createItemHolder building every data-row holder.
        bindItem((CustomerActiveMemoViewHolder) holder, position);
    }

    public CustomerActiveMemoAdapter(Context context) {
        super(context);
    }

    public CustomerActiveMemoViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_customer_active_memo, parent, false);
        return new CustomerActiveMemoViewHolder(itemView);
    }

    public void bindItem(final CustomerActiveMemoViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    @Override
    public int getDataCount() {
        return items.size();
    }
}
