/*
 * Fills one course row of a marketing list from a MerchantGoodsClassOtmMarketingData item: teacher
 * photo, name, struck-through and real price, campus, teacher, lesson and activity time, and a
 * sales progress bar with a percentage. The constructor binds the views through ButterKnife and
 * keeps the click listener. bindData runs per position and rewires the sign-up details click so
 * that it reports the item currently shown.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.HungerMarketingEndOfCourseAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class HungerMarketingEndOfViewHolder extends BaseViewHolder<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> {


    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.courseOriginalPrice)
    TextView courseOriginalPrice;
    @Bind(R.id.courseRealPrice)
    TextView courseRealPrice;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.progressBarRate)
    TextView progressBarRate;
    @Bind(R.id.merchantAddress)
    TextView merchantAddress;
    @Bind(R.id.tvSingUpDetails)
    TextView tvSingUpDetails;
    @Bind(R.id.tvTeacherName)
    TextView tvTeacherName;
    @Bind(R.id.tvLessonTime)
    TextView tvLessonTime;
    @Bind(R.id.tvActivieTime)
    TextView tvActivieTime;
    /**
     * Receiver for the sign-up details click; it may be null, in which case taps do nothing.
     */
    HungerMarketingEndOfCourseAdapter.OnHungerMarketingCourseClickListener listener;

    public HungerMarketingEndOfViewHolder(View itemView, HungerMarketingEndOfCourseAdapter.OnHungerMarketingCourseClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(final GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData bean, int position) {
        // Glide is given the application context, so this load is not tied to any activity's
        // lifecycle.
        Glide.with(SchoolApplication.getAppContext()).load(bean.getTeacher_photo()).into(courseAvatar);
        courseName.setText(bean.getGoods_name());
        courseRealPrice.setText("¥" + bean.getPrice());

        // The flag is OR-ed into the existing paint flags, which is idempotent, so rebinding a
        // recycled row keeps one strike-through and leaves the other flags alone.
        courseOriginalPrice.getPaint().setFlags(courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        courseOriginalPrice.setText(TextUtils.isEmpty(bean.getMall_cost()) ? "0" : bean.getMall_cost());
        merchantAddress.setText("校区名称：" + bean.getCampus_name());
        tvTeacherName.setText("主讲老师：" + bean.getTeacher_name());
        tvLessonTime.setText("上课时间：" + bean.getGoods_date());
        tvActivieTime.setText(bean.getActivity_time());
        // Max is set before progress because ProgressBar clamps progress to its current max, which
        // a recycled row may still hold from its previous item. For example, max 20 with 5 sold
        // fills a quarter of the bar.
        progressBar.setMax(bean.getMax_num());
        progressBar.setProgress(bean.getSale_num());
        // The ratio is scaled by 100 and the int cast truncates, so a ratio of 0.25 shows as 25%.
        progressBarRate.setText(TextUtils.isEmpty("" + bean.getSale_ratio()) ? "0%" : (int) (bean.getSale_ratio() * 100.0f) + "%");
        // A fresh listener that captures this bean replaces the previous one on every bind, so a
        // recycled row reports the activity and goods ids of its current item.
        tvSingUpDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCourseClick(bean.getActivity_id(), bean.getGoods_id());
                }
            }
        });
    }
}
