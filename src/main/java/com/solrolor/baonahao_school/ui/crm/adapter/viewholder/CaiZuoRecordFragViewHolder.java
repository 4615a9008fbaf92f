/*
 * Draws one operate-log row: the avatar, the student's name with a sex icon at its right end, the
 * time, and two content lines. Which fields go on those two lines depends on the record type given
 * when the holder is created.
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
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CaiZuoRecordFragViewHolder extends BaseViewHolder<CrmOperateLogResponse.Result.Data> {
    @Bind(R.id.tvCaoZuoStudentName)
    TextView tvCaoZuoStudentName;
    @Bind(R.id.ivCaoZuoCourseAvatar)
    ImageView ivCaoZuoCourseAvatar;
    @Bind(R.id.tvCaoZuoContext1)
    TextView tvCaoZuoContext1;
    @Bind(R.id.tvCaoZuoContext2)
    TextView tvCaoZuoContext2;
    @Bind(R.id.tvCaoZuoTime)
    TextView tvCaoZuoTime;
    /**
     * Fixed for the holder's lifetime; it must be non-null, because a switch on a null String
     * throws.
     */
    String recordType;

    public CaiZuoRecordFragViewHolder(View itemView,String recordType) {
        super(itemView);
        this.recordType = recordType;
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(context, item.avatar, ivCaoZuoCourseAvatar, ImageOptions.teacherOptions());
        // Only "1" gives the men's icon; any other value, null included, gives the women's icon,
        // since `"1".equals` never throws.
        if ("1".equals(item.sex)) {
            tvCaoZuoStudentName.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.mipmap.ic_men_style_1),null);
        }else {
            tvCaoZuoStudentName.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.mipmap.ic_women_style_1),null);
        }
        tvCaoZuoStudentName.setText(item.student_name);
        tvCaoZuoTime.setText(item.datetime);
        // Types "1" and "2" both show creator then liabler; "3" shows liabler then reason; any
        // other value leaves both lines as they were.
        switch (recordType){
            case "1":
                tvCaoZuoContext1.setText(item.creator);
                tvCaoZuoContext2.setText(item.liabler);
                break;
            case "2":
                tvCaoZuoContext1.setText(item.creator);
                tvCaoZuoContext2.setText(item.liabler);
                break;

            case "3":
                tvCaoZuoContext1.setText(item.liabler);
                tvCaoZuoContext2.setText(item.reason);
                break;
        }
    }
}
