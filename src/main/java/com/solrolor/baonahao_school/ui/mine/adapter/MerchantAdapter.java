/*
 * Lists Merchant records with the merchant layout and marks the one matching the preselected
 * merchant. BaseListAdapter builds or reuses each row and binds it through a MerchantViewHolder.
 * getView then reads the holder from the view tag and sets its selector, so the mark comes from
 * the id comparison.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

public class MerchantAdapter extends BaseListAdapter<Merchant> {
    private Merchant selected;

    public MerchantAdapter(List<Merchant> dataSources, Merchant selected) {
        super(dataSources);
        this.selected = selected;
    }

    @Override protected int getLayoutId() {
        return R.layout.widget_merchant;
    }

    @Override protected ItemViewHolder<Merchant> createViewHolder(int position) {
        return new MerchantViewHolder();
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast below relies on super.getView having stored a MerchantViewHolder as the view
        // tag.
        view = super.getView(i, view, viewGroup);
        MerchantViewHolder holder = (MerchantViewHolder) view.getTag();
        holder.setSelected(isSelected(i));
        return view;
    }

    private boolean isSelected(int position) {
        // Merchants are matched by id with equals, so a different object with the same id still
        // counts as selected. A null selection marks no row.
        return this.selected != null && this.selected.getId().equals(getItem(position).getId());
    }

}
