/*
 * Displays a student's lesson summary row: avatar, name, lesson counts and amounts, taken from the
 * response Data item held by BaseViewHolder. The views come from
 * ClassStatisticsViewHolder$$ViewBinder and must be bound before attachContext runs.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassStatisticsViewHolder extends BaseViewHolder<GetStudentLessonCountResponse.Result.Data> {
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvStudentName)
    TextView tvStudentName;
    /**
     * Public so code outside the holder can reach this view; attachContext itself leaves it
     * untouched.
     */
    @Bind(R.id.tvMore)
    public TextView tvMore;
    @Bind(R.id.tvKeCi)
    TextView tvKeCi;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvXiaoHaoKeci)
    TextView tvXiaoHaoKeci;
    @Bind(R.id.tvShenYuKeci)
    TextView tvShenYuKeci;
    @Bind(R.id.tvXiaoHaoMoney)
    TextView tvXiaoHaoMoney;
    @Bind(R.id.tvShenYuMoney)
    TextView tvShenYuMoney;
    @Bind(R.id.tvAllMoney)
    TextView tvAllMoney;

    public ClassStatisticsViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachContext(Context context) {
        // Loads the student avatar through ImageLoader2 using the shared child image options,
        // passing along the context received by attachContext.
        ImageLoader2.load(context,item.student_avatar, courseAvatar, ImageOptions.childOptions());
        tvStudentName.setText(item.student_name);
        // Unlike the other counts, total is passed to setText as is, without the 课次 suffix. The
        // amounts get a ￥ prefix, so 300 shows as ￥300.
        tvKeCi.setText(item.total);
        tvMoney.setText("￥"+item.total_amount);
        tvAllMoney.setText("￥"+item.parent_balance);
        tvShenYuKeci.setText(item.num+"课次");
        tvShenYuMoney.setText("￥"+item.balance);
        tvXiaoHaoKeci.setText(item.consume+"课次");
        tvXiaoHaoMoney.setText("￥"+item.consume_amount);
    }
}
