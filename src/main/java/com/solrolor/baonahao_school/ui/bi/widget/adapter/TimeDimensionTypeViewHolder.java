/*
 * Shows the text of one TimeDimensionItem in a row. initView binds the name field through
 * ButterKnife and must run before bindData, which uses only the item's text and ignores its value
 * and position.
 */
package com.solrolor.baonahao_school.ui.bi.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class TimeDimensionTypeViewHolder implements ItemViewHolder<TimeDimensionTypeAdapter.TimeDimensionItem> {

    @Bind(R.id.name)
    TextView name;

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(TimeDimensionTypeAdapter.TimeDimensionItem item, int position) {
        name.setText(item.text);
    }
}
