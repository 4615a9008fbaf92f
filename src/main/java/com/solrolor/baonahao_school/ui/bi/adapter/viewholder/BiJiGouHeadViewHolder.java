/*
 * Shows one header tile with an icon, a number and a title taken from an AdminQuo item.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.utils.ResourceUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BiJiGouHeadViewHolder extends BaseViewHolder<OverviewResponse.Result.AdminQuo> {


    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.title)
    TextView title;

    public BiJiGouHeadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // The icon is resolved by resource name, so an item whose icon value is "x" is looked up
        // under the name ic_bi_x.
        img.setImageResource(ResourceUtils.getResourceId(context, "ic_bi_" + item.icon));
        // num is shown as given, with no formatting.
        num.setText(item.num);
        title.setText(item.name);
    }
}
