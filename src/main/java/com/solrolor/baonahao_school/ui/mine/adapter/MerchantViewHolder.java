/*
 * Shows one Merchant row. initView binds the name text and selector image, and bindData writes the
 * merchant's best available name and clears the selector. MerchantAdapter calls setSelected
 * afterwards to mark the preselected merchant.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.www.lib.tools.check.Validator;

public class MerchantViewHolder implements ItemViewHolder<Merchant> {
    @Bind(R.id.merchantName) TextView merchantName;
    @Bind(R.id.selector) ImageView selector;

    @Override
    public void initView(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    @Override
    public void bindData(Merchant merchant, int position) {
        // This reset keeps a recycled row from carrying the previous row's selection mark.
        selector.setSelected(false);
        merchantName.setText(getMerchantName(merchant));
    }

    /**
     * Prefers the short name, then the full name, and returns an empty string when
     * Validator.isNotEmpty accepts neither. For example, an empty short name with full name "X"
     * shows "X".
     */
    private String getMerchantName(Merchant merchant) {
        if (Validator.isNotEmpty(merchant.getShort_name())) {
            return merchant.getShort_name();
        } else if (Validator.isNotEmpty(merchant.getName())) {
            return merchant.getName();
        }
        return "";
    }

    public void setSelected(boolean selected) {
        selector.setSelected(selected);
    }
}
