/*
 * Shows one MerchantModelParams row. initView binds the name text and selector image; bindData
 * writes the display name and clears the selector. The adapter then calls setSelected to mark this
 * row if it matches the selection.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class MerchantSingleViewHolder implements ItemViewHolder<MerchantModelParams> {
    @Bind(R.id.merchantName) TextView merchantName;
    @Bind(R.id.selector) ImageView selector;

    @Override
    public void initView(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    @Override
    public void bindData(MerchantModelParams merchant, int position) {
        // Clearing first stops a recycled row from showing the previous row's selection.
        selector.setSelected(false);
        merchantName.setText(merchant.getDisplayName());
    }

    public void setSelected(boolean selected) {
        // The selector image shows its selected state only through setSelected, so the drawable
        // chosen depends on the layout's state list.
        selector.setSelected(selected);
    }
}
