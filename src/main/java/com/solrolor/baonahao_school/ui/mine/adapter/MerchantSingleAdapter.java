/*
 * Lists MerchantModelParams entries with the merchant layout and marks the preselected one.
 * BaseListAdapter creates or reuses each row through a MerchantSingleViewHolder. getView then
 * takes the holder from the view tag and sets its selector, after bindData has cleared it.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

public class MerchantSingleAdapter extends BaseListAdapter<MerchantModelParams> {
    private MerchantModelParams selected;

    public MerchantSingleAdapter(List<MerchantModelParams> dataSources, MerchantModelParams selected) {
        super(dataSources);
        this.selected = selected;
    }

    @Override protected int getLayoutId() {
        return R.layout.widget_merchant;
    }

    @Override protected ItemViewHolder<MerchantModelParams> createViewHolder(int position) {
        return new MerchantSingleViewHolder();
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        MerchantSingleViewHolder holder = (MerchantSingleViewHolder) view.getTag();
        // This runs after super.getView has bound the data, so it overrides the cleared selector
        // that bindData leaves.
        holder.setSelected(isSelected(i));
        return view;
    }

    private boolean isSelected(int position) {
        // Entries are matched by display name, so every entry that shares the preselected name is
        // marked. A null selection marks none.
        return this.selected != null && this.selected.getDisplayName().equals(getItem(position).getDisplayName());
    }

}
