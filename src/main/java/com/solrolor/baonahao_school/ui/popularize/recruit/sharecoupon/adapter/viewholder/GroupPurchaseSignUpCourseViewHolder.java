/*
 * Fills one row of a group-purchase sign-up list from a MerchantGoodsClassOtmMarketingData record
 * and routes two taps to the adapter's OnSignUpCourseListener. The details button reports the
 * record's activity id and goods id. The share area builds a hot-course card from the record.
 * courseType is fixed when the holder is built and decides whether the details button is shown at
 * all. The @Bind fields are filled in the constructor, which bindData depends on.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.GroupPurchaseSignUpCourseAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class GroupPurchaseSignUpCourseViewHolder extends BaseViewHolder<MerchantGoodsClassOtmMarketingData> {
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.courseOriginalPrice)
    TextView courseOriginalPrice;
    @Bind(R.id.courseRealPrice)
    TextView courseRealPrice;
    @Bind(R.id.merchantAddress)
    TextView merchantAddress;
    @Bind(R.id.browseNumber)
    TextView browseNumber;
    @Bind(R.id.sharePlatform)
    LinearLayout sharePlatform;
    @Bind(R.id.tvSingUpDetails)
    TextView tvSingUpDetails;
    @Bind(R.id.tvTeacherName)
    TextView tvTeacherName;
    @Bind(R.id.tvLessonTime)
    TextView tvLessonTime;
    @Bind(R.id.tvActivieTime)
    TextView tvActivieTime;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.progressBarRate)
    TextView progressBarRate;

    /**
     * May be null; both click handlers check it before calling, so a missing listener makes taps
     * do nothing.
     */
    private GroupPurchaseSignUpCourseAdapter.OnSignUpCourseListener listener;
    /**
     * Set once per holder, so every row created with the same value takes the same branch in
     * bindData.
     */
    private int courseType;

    public GroupPurchaseSignUpCourseViewHolder(View itemView, GroupPurchaseSignUpCourseAdapter.OnSignUpCourseListener listener, int courseType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.courseType = courseType;
    }

    @Override
    public void bindData(final MerchantGoodsClassOtmMarketingData data, int position) {
        Glide.with(SchoolApplication.getAppContext()).load(data.getTeacher_photo()).into(courseAvatar);
        // Type 2 hides the details button and attaches no handler to it. Any other value shows the
        // button and installs a handler that reports the current record's ids.
        if (2 == courseType) {
            tvSingUpDetails.setVisibility(View.GONE);
        } else {
            tvSingUpDetails.setVisibility(View.VISIBLE);
            tvSingUpDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onCourseClick(data.getActivity_id(), data.getGoods_id());
                    }
                }
            });
        }

        courseName.setText(data.getGoods_name());
        courseRealPrice.setText("¥" + data.getPrice());
        courseOriginalPrice.getPaint().setFlags(courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Unlike the end-of-course row, there is no "0" fallback here: the original price is shown
        // exactly as returned.
        courseOriginalPrice.setText(data.getMall_cost());
        merchantAddress.setText("校区名称：" + data.getCampus_name());
        // The max is set before the progress so the new sale count is not clamped to a smaller max
        // left over from a recycled row.
        progressBar.setMax(data.getMax_num());
        progressBar.setProgress(data.getSale_num());
        tvTeacherName.setText("主讲老师：" + data.getTeacher_name());
        tvLessonTime.setText("上课时间：" + data.getGoods_date());
        tvActivieTime.setText(data.getActivity_time());
        // The ratio times 100 is truncated to an int, so 0.42 shows as "42%" and 0.005 as "0%".
        progressBarRate.setText(TextUtils.isEmpty(data.getSale_ratio() + "") ? "0%" : (int) (data.getSale_ratio() * 100) + "%");
        // The browse count is followed by a fixed suffix, so a count of 12 shows as "12人已关注".
        browseNumber.setText(data.getBrowse_number() + "人已关注");
        sharePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The card is built at tap time from the record's id, goods id and goods name.
                    // The listener receives whatever PromoCardFactory.createHotCourseCard returns
                    // for those three values.
                    listener.onSignUpCourseSelected(PromoCardFactory.createHotCourseCard(data.getId(), data.getGoods_id(), data.getGoods_name()));
                }
            }
        });

    }
}
