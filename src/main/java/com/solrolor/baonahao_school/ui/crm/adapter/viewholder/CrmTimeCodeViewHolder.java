/*
 * Shows a time-code group: its name and its first two options. An option the item marks as
 * selected is drawn in the theme color, and any other option in the plain text color.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CrmTimeCodeViewHolder extends BaseViewHolder<CrmGetTimeCodeResponse.Result>{

    @Bind(R.id.title)
    TextView title;
    /**
     * Public, so code outside the holder can reach the option views.
     */
    @Bind(R.id.select1)
    public TextView select1;
    @Bind(R.id.select2)
    public TextView select2;

    public CrmTimeCodeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        title.setText(item.name);
        // `item.item` needs at least two entries; with fewer, `get(1)` throws
        // `IndexOutOfBoundsException`.
        select1.setText(item.item.get(0).name);
        select2.setText(item.item.get(1).name);

        // The color is set on every bind, so a recycled holder never keeps the previous group's
        // highlight.
        if(item.item.get(0).select){
            select1.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        }else {
            select1.setTextColor(ContextCompat.getColor(context, R.color.color333333));
        }

        if(item.item.get(1).select){
            select2.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        }else {
            select2.setTextColor(ContextCompat.getColor(context, R.color.color333333));
        }
    }
}
