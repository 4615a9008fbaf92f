/*
 * Lists income source entries through BaseListAdapter. It passes the list to the base class and
 * provides the widget_income_source layout plus an IncomeSourceViewHolder for each row.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.IncomeSourceViewHolder;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * 收入项
 */
public class IncomeSourceAdapter extends BaseListAdapter<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> {


    public IncomeSourceAdapter(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> incomes) {
        super(incomes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_income_source;
    }

    @Override
    protected ItemViewHolder<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> createViewHolder(int viewType) {
        // viewType is ignored, so all rows share one holder type.
        return new IncomeSourceViewHolder();
    }
}
