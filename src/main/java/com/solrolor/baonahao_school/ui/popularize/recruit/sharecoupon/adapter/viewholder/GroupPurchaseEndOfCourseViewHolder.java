/*
 * Fills one row of a group-purchase course list from a MerchantGoodsClassOtmMarketingData record.
 * It shows the teacher photo, name and prices, campus, teacher, lesson time and activity time, and
 * how full the class is as a bar and a percentage. The details button reports the record's
 * activity id and goods id to the adapter's OnCourseClickListener. ButterKnife fills the view
 * fields in the constructor, so bindData relies on them being set by then.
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
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.GroupPurchaseEndOfCourseAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class GroupPurchaseEndOfCourseViewHolder extends BaseViewHolder<MerchantGoodsClassOtmMarketingData> {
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
     * May be null; the click handler checks it, so a holder with no listener simply ignores taps.
     */
    GroupPurchaseEndOfCourseAdapter.OnCourseClickListener listener;

    public GroupPurchaseEndOfCourseViewHolder(View itemView, GroupPurchaseEndOfCourseAdapter.OnCourseClickListener listener) {
        super(itemView);
        // Must run before any bindData call, since it fills every @Bind field through the matching
        // ViewBinder.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(final MerchantGoodsClassOtmMarketingData merchantGoodsClassOtmMarketingData, int position) {
        // Loads with the application context, so the image request is tied to the application's
        // lifecycle rather than to any one screen.
        Glide.with(SchoolApplication.getAppContext()).load(merchantGoodsClassOtmMarketingData.getTeacher_photo()).into(courseAvatar);

        courseName.setText(merchantGoodsClassOtmMarketingData.getGoods_name());
        courseRealPrice.setText("¥" + merchantGoodsClassOtmMarketingData.getPrice());
        // OR-ing in the strike-through bit keeps the paint's other flags. Repeating it on every
        // bind of a recycled row changes nothing after the first time.
        courseOriginalPrice.getPaint().setFlags(courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // TextUtils.isEmpty is true for both null and "", so a missing original price is shown as
        // "0".
        courseOriginalPrice.setText(TextUtils.isEmpty(merchantGoodsClassOtmMarketingData.getMall_cost()) ? "0" : merchantGoodsClassOtmMarketingData.getMall_cost());

        merchantAddress.setText("校区名称：" + merchantGoodsClassOtmMarketingData.getCampus_name());
        tvTeacherName.setText("主讲老师：" + merchantGoodsClassOtmMarketingData.getTeacher_name());
        tvLessonTime.setText("上课时间：" + merchantGoodsClassOtmMarketingData.getGoods_date());
        tvActivieTime.setText(merchantGoodsClassOtmMarketingData.getActivity_time());

        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. For example, on a recycled row whose old max was 10, setting a sale count of 20
        // first would stick at 10 even after the max became 50.
        progressBar.setMax(merchantGoodsClassOtmMarketingData.getMax_num());
        progressBar.setProgress(merchantGoodsClassOtmMarketingData.getSale_num());

        // The ratio is scaled by 100 and cast to int, which truncates: 0.375 becomes 37.5 and then
        // "37%", and 0.999 shows as "99%".
        progressBarRate.setText(TextUtils.isEmpty(merchantGoodsClassOtmMarketingData.getSale_ratio() + "") ? "0%" : (int) (merchantGoodsClassOtmMarketingData.getSale_ratio() * 100) + "%");

        // The click handler is replaced on every bind, and it captures the final record, so a
        // recycled row reports the ids of the item it currently shows.
        tvSingUpDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onCourseClick(merchantGoodsClassOtmMarketingData.getActivity_id(), merchantGoodsClassOtmMarketingData.getGoods_id());
                }
            }
        });


    }
}
