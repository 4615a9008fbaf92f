/*
 * Shows one campus in a data permission list as its name plus a checked or unchecked icon taken
 * from the item's isCheck flag.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class DataAuthCampusViewHolder extends BaseViewHolder<GetDataAuthCanpusResponse.Result.Data> {
    @Bind(R.id.ivCampusState)
    ImageView ivCampusState;
    @Bind(R.id.tvName)
    TextView tvName;

    public DataAuthCampusViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // Both branches set the icon, so a recycled row never keeps the previous campus's check
        // state.
        if(item.isCheck()){
            ivCampusState.setBackgroundResource(R.mipmap.icon_select_checked);
        }else{
            ivCampusState.setBackgroundResource(R.mipmap.icon_select_unchecked);
        }
        tvName.setText(item.getName());

    }
}
