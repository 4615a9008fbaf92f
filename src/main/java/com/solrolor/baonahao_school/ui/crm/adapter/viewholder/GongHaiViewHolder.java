/*
 * Renders one row of GetZiYuanGongHaiListResponse data. attachContext sets the avatar, a gender
 * icon beside the name, the time, an optional contact number, and a selected or unselected tick
 * chosen from item.click. bindClickListener makes the tick a second click target that reports to
 * the same listener as the base class, passing the tick view itself. The click flag lives on the
 * item, so the row must be bound again before the tick image changes.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class GongHaiViewHolder extends BaseViewHolder<GetZiYuanGongHaiListResponse.Result.Data> {
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvStudentName)
    TextView tvStudentName;
    @Bind(R.id.tvContactNum)
    TextView tvContactNum;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.select)
    public ImageView select;

    public GongHaiViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(context, item.avatar, courseAvatar, ImageOptions.teacherOptions());
        // Only the exact string "1" picks the men icon; any other value, null included, gets the
        // women icon. The drawable goes into the right-hand slot of the name view.
        if ("1".equals(item.sex)) {
            tvStudentName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_men_style_1), null);
        } else {
            tvStudentName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_women_style_1), null);
        }
        tvStudentName.setText(item.student_name);
        tvTime.setText(item.datetime);
        // Only null hides the number; an empty string leaves the view visible with empty text.
        // Both branches set visibility because a reused row may still carry the state of a
        // previous item.
        if (item.contact_num == null) {
            tvContactNum.setVisibility(View.GONE);
        } else {
            tvContactNum.setVisibility(View.VISIBLE);
            tvContactNum.setText(item.contact_num);
        }

        if (item.click) {
            select.setImageResource(R.mipmap.ic_selected);
        } else {
            select.setImageResource(R.mipmap.ic_unselected);
        }

    }

    @Override
    public void bindClickListener(final OnItemClickListener<GetZiYuanGongHaiListResponse.Result.Data> listener) {
        super.bindClickListener(listener);

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the click happens, not at bind time, so it
                // reflects the row's current place in the list. v is the select icon, which lets
                // the listener tell a tick tap from a whole-row tap.
                listener.onItemClick(v,item,getAdapterPosition());
            }
        });
    }
}
