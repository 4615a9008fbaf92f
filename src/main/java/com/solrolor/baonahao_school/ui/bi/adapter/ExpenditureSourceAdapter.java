/*
 * Lists expenditure source entries through the project's BaseListAdapter. It hands the list to the
 * base class and provides the row layout plus one ExpenditureSourceViewHolder for each row it asks
 * for.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.ExpenditureSourceViewHolder;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * 支出项
 */
public class ExpenditureSourceAdapter extends BaseListAdapter<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> {

    public ExpenditureSourceAdapter(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> source) {
        super(source);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_expenditure_source;
    }

    @Override
    protected ItemViewHolder<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> createViewHolder(int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new ExpenditureSourceViewHolder();
    }

}
