/*
 * Renders one row of a data table: a name, one or two values, a zebra-striped background, and a
 * click that is handed to the item.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter.BiDataItem;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BiDataViewHolder extends BaseViewHolder<BiDataItem> {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.value1)
    TextView value1;
    @Bind(R.id.value2)
    TextView value2;
    @Bind(R.id.layout)
    LinearLayout layout;

    private int valueCount;

    /**
     * valueCount decides whether the second value column is filled; only the value 2 fills it.
     */
    public BiDataViewHolder(View itemView, int valueCount) {
        super(itemView);
        this.valueCount = valueCount;
    }

    @Override
    public void attachContext(final Context context) {
        name.setText(item.getName());
        value1.setText(item.getValue(0));
        // With any other count, value2 keeps whatever text it already had.
        if (valueCount == 2) {
            value2.setText(item.getValue(1));
        }
        // Even adapter positions get white and odd ones light grey, e.g. 0 is white and 1 is grey;
        // a position of -1 (no position) also gives grey, because -1 % 2 is -1.
        if (getAdapterPosition() % 2 == 0) {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            layout.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.itemClick(context);
            }
        });
    }
}
