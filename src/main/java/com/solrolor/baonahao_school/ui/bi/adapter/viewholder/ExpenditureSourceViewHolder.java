/*
 * Fills a two-column row with an expenditure source's name and money amount.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class ExpenditureSourceViewHolder implements ItemViewHolder<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> {


    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.money)
    TextView money;

    /**
     * Has to run before bindData, which writes to the fields bound here.
     */
    @Override
    public void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource obj, int position) {
        name.setText(obj.getName());
        money.setText(obj.getMoney());
    }
}
