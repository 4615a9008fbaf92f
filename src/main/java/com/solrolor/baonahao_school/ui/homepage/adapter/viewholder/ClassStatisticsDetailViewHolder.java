/*
 * Shows one course entry from a student's lesson statistics: course name, lesson counts, amounts,
 * campus, teacher and sign-up time. All values come from the response Data item held by
 * BaseViewHolder. The TextViews must be bound by ClassStatisticsDetailViewHolder$$ViewBinder
 * before attachContext runs, or the setText calls hit null fields.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassStatisticsDetailViewHolder extends BaseViewHolder<GetStudentLessonCountDetailResponse.Result.Data> {
    @Bind(R.id.tvKeChengName)
    TextView tvKeChengName;
    @Bind(R.id.tvKeCi)
    TextView tvKeCi;
    @Bind(R.id.tvXiaoHaoKeCi)
    TextView tvXiaoHaoKeCi;
    @Bind(R.id.tvShengYuKeCi)
    TextView tvShengYuKeCi;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvXiaoHaoMoney)
    TextView tvXiaoHaoMoney;
    @Bind(R.id.tvShengYuMoney)
    TextView tvShengYuMoney;
    @Bind(R.id.tvAdress)
    TextView tvAdress;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvTeacherName)
    TextView tvTeacherName;

    public ClassStatisticsDetailViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachContext(Context context) {
        // Each value is concatenated into a fixed label, so a count of 12 shows as 12课次 and an
        // amount of 300 as ￥300. A null reference field would show the word null, for example
        // ￥null.
        tvKeChengName.setText(item.goods_name);
        tvKeCi.setText(item.total+"课次");
        tvShengYuKeCi.setText(item.num+"课次");
        tvXiaoHaoKeCi.setText(item.consume+"课次");
        tvXiaoHaoMoney.setText("￥"+item.consume_amount);
        tvShengYuMoney.setText("￥"+item.balance);
        tvMoney.setText("￥"+item.total_amount);
        tvAdress.setText("校区："+item.campus_name);
        tvTeacherName.setText("教师："+item.teacher_name);
        tvTime.setText("报名时间："+item.created);
    }
}
