/*
 * Shows one recommended course in the recruitment list, with its name, teacher, time, campus,
 * price, lesson total and the new-enrollment and renewal commission figures. attachContext fills
 * the views from the inherited item and sets up two actions. Sharing hands a recruit card to the
 * FilterCallback given at construction. Viewing results opens the achievement detail screen for
 * the course.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.ChengGuoDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 招生推荐界面课程信息ViewHolder
 */
public class CourseTuiJianNewViewHolder extends BaseViewHolder<GetRecommendGoodsResponse.Result.Data> {
    @Bind(R.id.courseState)
    TextView courseState;
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.llTipsLayout)
    LinearLayout llTipsLayout;
    @Bind(R.id.teacherName)
    TextView teacherName;
    @Bind(R.id.courseTime)
    TextView courseTime;
    @Bind(R.id.campusName)
    TextView campusName;
    @Bind(R.id.lessonCount)
    TextView lessonCount;
    @Bind(R.id.newCommissionRate)
    TextView newCommissionRate;
    @Bind(R.id.oldCommissionRate)
    TextView oldCommissionRate;
    @Bind(R.id.coursePrice)
    TextView coursePrice;
    @Bind(R.id.recommendName)
    public TextView recommendName;
    @Bind(R.id.sharePlatform)
    public LinearLayout sharePlatform;
    @Bind(R.id.viewResult)
    public LinearLayout viewResult;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    /**
     * Receives share cards; it is set once in the constructor and used only inside the
     * sharePlatform click listener.
     */
    FilterCallback actionListener;

    public CourseTuiJianNewViewHolder(View itemView, FilterCallback callback) {
        super(itemView);
        this.actionListener = callback;
    }

    @Override
    public void attachContext(final Context context) {
        courseName.setText(item.goods_name);
        teacherName.setText("主讲老师：" + item.teacher_name);
        courseTime.setText("上课时间：" + item.goods_time);
        campusName.setText("校区名称：" + item.campus_name);
        coursePrice.setText("\u00a5" + item.mall_cost);
        lessonCount.setText("课次总数：" + item.lesson_total);
        // The new-enrollment commission comes from item.novaya_gazeta and the renewal commission
        // from item.resubmit; both are shown as received.
        newCommissionRate.setText("当前新报提成：" + item.novaya_gazeta);
        oldCommissionRate.setText("当前续报提成：" + item.resubmit);
        sharePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the card from the goods id, name and teacher photo plus the constant 3,
                // and only when the tap happens, so it uses the holder's item at that moment.
                actionListener.attach(PromoCardFactory.createRecruitCard(item.goods_id, item.goods_name, item.teacher_photo, 3));
            }
        });

        viewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the course name and goods id, so the achievement screen opens per course,
                // while the payment detail screen opens per sub order.
                ChengGuoDetailActivity.start(context, item.goods_name, item.goods_id);
            }
        });
    }
}
