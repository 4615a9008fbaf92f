/*
 * Shows one school from GetSchoolsResponse with a tick whose image follows item.click. Whether the
 * tick is shown at all is fixed once per holder in the constructor, so every item that holder
 * later displays keeps that choice.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SchoolSelectViewHolder extends BaseViewHolder<GetSchoolsResponse.Result.Data> {
    @Bind(R.id.schoolName)
    TextView schoolName;
    @Bind(R.id.ivClick)
    ImageView ivClick;
    boolean showSelectIcon;

    /**
     * ivClick is used right after super, so the views must already be bound by the time
     * super(itemView) returns. Otherwise the visibility calls below would hit a null field.
     */
    public SchoolSelectViewHolder(View itemView,boolean showSelectIcon) {
        super(itemView);
        this.showSelectIcon = showSelectIcon;
        if (showSelectIcon) {
            ivClick.setVisibility(View.VISIBLE);
        } else {
            ivClick.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachContext(Context context) {
        schoolName.setText(item.name);
        if (item.click) {
            ivClick.setImageResource(R.mipmap.ic_selected);
        } else {
            ivClick.setImageResource(R.mipmap.ic_unselected);
        }
    }
}
