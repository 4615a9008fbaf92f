/*
 * Renders one course reward into a wallet record row. The constructor binds the TextViews once,
 * and bind writes the course name with its lesson number, a plus amount in orange, the campus line
 * made visible, and the credited time.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class CourseRewardRecordViewHolder extends BaseViewHolder<GetCourseRewardRecordsResponse.CourseRewardRecordsResult.CourseReward> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public CourseRewardRecordViewHolder(View itemView) {
        super(itemView);
        // View fields are null until this binding completes.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetCourseRewardRecordsResponse.CourseRewardRecordsResult.CourseReward courseReward, int position) {
        // The lesson number is wrapped in a fixed suffix: goods X and lesson 3 give 'X（第3节课)'.
        tvTitle.setText(courseReward.getGoods_name() + "（第" + courseReward.getLesson_num() + "节课)");
        // The plus prefix marks income, so money 15 shows as '+15'.
        tvPrice.setText("+" + courseReward.getMoney());
        tvPrice.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.orangeColor));
        tvAddress.setText("所属校区：" + courseReward.getCampus_name());
        // Shown on every bind rather than depending on the layout's visibility for this view.
        tvAddress.setVisibility(View.VISIBLE);
        // Unlike the other reward rows, the time comes from getCreated, not getRecharge_succ_time.
        tvTime.setText("到账时间：" + courseReward.getCreated());
    }
}
