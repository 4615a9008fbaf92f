/*
 * Shows one lesson of a paid enrollment's detail: the lesson number, the attendance status and the
 * commission status, each colored by its value. It reads the lesson from the inherited item field
 * when attachContext runs, so the three annotated fields must already be bound by then.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 报班缴费列表详情ViewHolder
 */
public class BaoBanJiaoFenDetailViewHolder extends BaseViewHolder<GetPayDetailResponse.Result.Lesson> {
    @Bind(R.id.classTimeState)
    TextView classTimeState;
    @Bind(R.id.attendanceState)
    TextView attendanceState;
    @Bind(R.id.commissionState)
    TextView commissionState;

    public BaoBanJiaoFenDetailViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        classTimeState.setText(item.lesson_num);
        commissionState.setText(item.account_status);
        // Only the exact string 已入账 gets #14C740; every other commission status gets #999999.
        commissionState.setTextColor(item.account_status.equals("已入账") ? Color.parseColor("#14C740") : Color.parseColor("#999999"));
        attendanceState.setText(item.statusX);
        // The attendance text is shown as received, and the color depends on an exact string
        // match: 待考勤 and 缺勤 share #999999, 出勤 gets #14C740, and 已转班 and 已退班 share #FD3E3E. Any
        // other string keeps the view's previous color.
        switch (item.statusX) {
            case "待考勤":
                attendanceState.setTextColor(Color.parseColor("#999999"));
                break;
            case "缺勤":
                attendanceState.setTextColor(Color.parseColor("#999999"));
                break;
            case "出勤":
                attendanceState.setTextColor(Color.parseColor("#14C740"));
                break;
            case "已转班":
                attendanceState.setTextColor(Color.parseColor("#FD3E3E"));
                break;
            case "已退班":
                attendanceState.setTextColor(Color.parseColor("#FD3E3E"));
                break;
        }
    }
}
