/*
 * Fills one course row of a marketing sign-up list, adding a follower count and a share action to
 * the fields HungerMarketingEndOfViewHolder shows. viewType, fixed at construction, decides
 * whether the sign-up details entry is visible and clickable. Both click handlers are rebuilt on
 * every bindData call and forward to the same OnHungerMarketingActionListener: one passes the
 * activity and goods ids, the other a card that PromoCardFactory builds from the item.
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
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.HungerMarketingSignUpCourseAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class HungerMarketingSignUpCourseViewHolder extends BaseViewHolder<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> {
    /**
     * Set once by the constructor; 2 is the only value bindData treats specially.
     */
    public int viewType;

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
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.progressBarRate)
    TextView progressBarRate;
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
    /**
     * May be null; both click handlers check it and ignore the tap when it is.
     */
    private HungerMarketingSignUpCourseAdapter.OnHungerMarketingActionListener listener;

    public HungerMarketingSignUpCourseViewHolder(View itemView, HungerMarketingSignUpCourseAdapter.OnHungerMarketingActionListener listener, int viewType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public void bindData(final GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData bean, int position) {
        Glide.with(SchoolApplication.getAppContext()).load(bean.getTeacher_photo()).into(courseAvatar);

        // view type 2 hides the sign-up details entry
        if (viewType == 2) {
            tvSingUpDetails.setVisibility(View.GONE);
        } else {
            // Visibility is set explicitly in both branches so the row never depends on the
            // layout's default state, and only visible entries get a details listener.
            tvSingUpDetails.setVisibility(View.VISIBLE);
            tvSingUpDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDetailsClick(bean.getActivity_id(), bean.getGoods_id());
                }
            });
        }
        courseName.setText(bean.getGoods_name());
        courseRealPrice.setText("¥" + bean.getPrice());
        courseOriginalPrice.getPaint().setFlags(courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Unlike the mall cost in HungerMarketingEndOfViewHolder, this value is shown as returned,
        // with no fallback for an empty string.
        courseOriginalPrice.setText(bean.getMall_cost());
        merchantAddress.setText("校区名称：" + bean.getCampus_name());
        // Max is set before progress because ProgressBar clamps progress to its current max, which
        // a recycled row may still hold from its previous item.
        progressBar.setMax(bean.getMax_num());
        progressBar.setProgress(bean.getSale_num());
        tvTeacherName.setText("主讲老师：" + bean.getTeacher_name());
        tvLessonTime.setText("上课时间：" + bean.getGoods_date());
        tvActivieTime.setText(bean.getActivity_time());
        // The percentage is the ratio times 100, truncated by the int cast, so 0.25 becomes 25%.
        progressBarRate.setText(TextUtils.isEmpty("" + bean.getSale_ratio()) ? "0%" : (int) (bean.getSale_ratio() * 100.0f) + "%");
        browseNumber.setText(bean.getBrowse_number() + "人已关注");
        // The card is built at tap time from the bean captured at bind. It receives the item's id
        // rather than its activity id, together with the goods id and name.
        sharePlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onShareInfoSelected(PromoCardFactory.createHotCourseCard(bean.getId(), bean.getGoods_id(), bean.getGoods_name()));
            }
        });
    }
}
