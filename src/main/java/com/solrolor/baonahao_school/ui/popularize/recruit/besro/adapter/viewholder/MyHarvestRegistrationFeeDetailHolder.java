/*
 * Shows one lesson's attendance and commission state in a registration-fee detail list. The
 * constructor binds the three TextView fields through ButterKnife. bindData writes the lesson
 * number, then maps the numeric confirm and status codes to a label and a text color.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyHarvestRegistrationFeeDetailHolder extends BaseViewHolder<GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.Attendances> {

    @Bind(R.id.classTimeState)
    TextView classTimeState;
    @Bind(R.id.attendanceState)
    TextView attendanceState;
    @Bind(R.id.commissionState)
    TextView commissionState;

    public MyHarvestRegistrationFeeDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.Attendances attendances, int position) {
        // For example, lesson_num 3 shows "第3课次".
        classTimeState.setText("第" + attendances.getLesson_num() + "课次");
        // Confirm 1 shows recorded (已入账) and 2 shows not recorded (未入账), each with its own color.
        // Any other value leaves the text and color the view already had.
        if(attendances.getConfirm() ==1){
            commissionState.setText("已入账");
            commissionState.setTextColor(Color.parseColor("#14C740"));
        }else if(attendances.getConfirm() ==2){
            commissionState.setText("未入账");
            commissionState.setTextColor(Color.parseColor("#999999"));
        }
        // Status codes 1 to 5 map to pending, present, absent, withdrawn and transferred. Statuses
        // 4 and 5 share one color. Statuses 1 and 3 reuse the not-recorded color, and 2 reuses the
        // recorded color. Other codes change nothing.
        if(attendances.getStatus() ==1) { // 1待考勤
            attendanceState.setText("待考勤");
            attendanceState.setTextColor(Color.parseColor("#999999"));
        }else if(attendances.getStatus() ==2){
            attendanceState.setText("出勤");
            attendanceState.setTextColor(Color.parseColor("#14C740"));
        }else if(attendances.getStatus() ==3){
            attendanceState.setText("缺勤");
            attendanceState.setTextColor(Color.parseColor("#999999"));
        }else if(attendances.getStatus() ==4){
            attendanceState.setText("已退班");
            attendanceState.setTextColor(Color.parseColor("#FD3E3E"));
        }else if(attendances.getStatus() ==5){
            attendanceState.setText("已转班");
            attendanceState.setTextColor(Color.parseColor("#FD3E3E"));
        }

    }

}
