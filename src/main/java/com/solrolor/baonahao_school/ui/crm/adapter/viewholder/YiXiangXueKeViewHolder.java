/*
 * Shows one intention course from GetIntentionCourseResponse: its name plus a checked or unchecked
 * icon chosen from item.isCheck. select is public so it can be reached from outside the holder,
 * and this holder adds no click handling of its own.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class YiXiangXueKeViewHolder extends BaseViewHolder<GetIntentionCourseResponse.Result.Data> {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.select)
    public ImageView select;

    public YiXiangXueKeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        name.setText(item.name);
        if (item.isCheck) {
            select.setImageResource(R.mipmap.icon_select_checked);
        } else {
            select.setImageResource(R.mipmap.icon_select_unchecked);
        }
    }

}
