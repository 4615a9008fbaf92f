/*
 * Shows one selectable course from a GoodsClassOtmData item: name, teacher, date range, campus,
 * and price per lesson count. initView binds the views for a row view and must run before
 * bindData, which otherwise finds null fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class SelectCourseViewHolder implements ItemViewHolder<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> {

    @Bind(R.id.lessonName)
    TextView lessonName;
    @Bind(R.id.teacherName)
    TextView teacherName;
    @Bind(R.id.lessonTime)
    TextView lessonTime;
    @Bind(R.id.campusName)
    TextView campusName;
    @Bind(R.id.lessonCount)
    TextView lessonCount;

    @Override
    public void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData bean, int position) {
        lessonName.setText(TextUtils.isEmpty(bean.getGoods_name()) ? "" : bean.getGoods_name());
        // Null or empty names become "" because string concatenation would otherwise print null
        // after the label.
        String teacher = TextUtils.isEmpty(bean.getTeacher_name()) ? "" : bean.getTeacher_name();
        teacherName.setText("主讲老师：" + teacher);
        // With both dates missing, only the label shows. With one missing, its side of the 至
        // separator is left blank, so a lone open date ends the text with 至.
        if (TextUtils.isEmpty(bean.getOpen_date()) && TextUtils.isEmpty(bean.getEnd_date())) {
            lessonTime.setText("上课时间：");
        } else {
            String openDate = TextUtils.isEmpty(bean.getOpen_date()) ? "" : bean.getOpen_date();
            String endDate = TextUtils.isEmpty(bean.getEnd_date()) ? "" : bean.getEnd_date();
            lessonTime.setText("上课时间：" + openDate + "至" + endDate);
        }
        String campus = TextUtils.isEmpty(bean.getCampus_name()) ? "" : bean.getCampus_name();
        campusName.setText("分校名称：" + campus);
        // Price and lesson total are concatenated without checks, so a cost of 300 with 10 lessons
        // yields ¥ 300/10课次.
        lessonCount.setText("¥ " + bean.getMall_cost() + "/" + bean.getLesson_total() + "课次");
    }
}
