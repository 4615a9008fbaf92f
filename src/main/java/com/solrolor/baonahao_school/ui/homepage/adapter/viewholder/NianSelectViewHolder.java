/*
 * Shows one selectable MarkerPojo row with a checked or unchecked icon and its name; attachContext
 * reads the inherited item, so the item must be set and the views bound first.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class NianSelectViewHolder extends BaseViewHolder<MarkerPojo> {

    @Bind(R.id.ivCampusState)
    ImageView ivCampusState;
    @Bind(R.id.tvName)
    TextView tvName;

    public NianSelectViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // Both branches set the icon, so a reused row never keeps the check state of an earlier
        // item.
        if(item.isCheck()) {
            ivCampusState.setBackgroundResource(R.mipmap.icon_select_checked);
        }else {
            ivCampusState.setBackgroundResource(R.mipmap.icon_select_unchecked);
        }
        tvName.setText(item.getName());
    }
}
