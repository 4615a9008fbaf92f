/*
 * Holds the name text view of one campus row. initView binds the field through ButterKnife; after
 * that, bindData shows a campus name and showText shows a fixed label, which the adapter uses for
 * its first row.
 */
package com.solrolor.baonahao_school.ui.bi.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class CampusViewHolder implements ItemViewHolder<AwardDataLoadedResponse.ResultBean.AssociateCampus> {

    @Bind(R.id.name)
    TextView name;

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(AwardDataLoadedResponse.ResultBean.AssociateCampus campus, int position) {
        // Must run after initView, because name stays null until it is bound.
        name.setText(campus.getName());
    }

    public void showText(String text) {
        name.setText(text);
    }
}
