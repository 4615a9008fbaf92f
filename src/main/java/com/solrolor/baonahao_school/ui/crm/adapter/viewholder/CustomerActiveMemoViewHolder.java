/*
 * Shows one activity entry by putting a fixed label in front of the item's name, type, address and
 * date in four text views.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 活动列表
 */
public class CustomerActiveMemoViewHolder extends BaseViewHolder<GetActivityResponse.Result.Data> {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.adress)
    TextView adress;
    @Bind(R.id.time)
    TextView time;
    public CustomerActiveMemoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // Concatenation turns a null field into the text "null" after its label instead of
        // throwing.
        name.setText("活动名称："+item.name);
        type.setText("活动类型："+item.typeX);
        adress.setText("地点："+item.address);
        time.setText("活动日期："+item.datetime);
    }
}
