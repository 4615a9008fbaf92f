/*
 * Shows one supported bank as a row. bind sets the logo image from the item's resource id and the
 * label from its name, using the two views filled in by the matching binder.
 */
package com.solrolor.baonahao_school.ui.mine.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.data.BankList;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class SupportBankViewHolder extends BaseViewHolder<BankList.BankItem> {

    @Bind(R.id.logo)
    public ImageView logo;
    @Bind(R.id.name)
    public TextView name;

    public SupportBankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BankList.BankItem item, int position) {
        logo.setImageResource(item.logoRes);
        name.setText(item.name);
    }
}
