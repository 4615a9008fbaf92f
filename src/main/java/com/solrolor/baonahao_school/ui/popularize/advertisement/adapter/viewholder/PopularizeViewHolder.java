/*
 * Fills one row of the advertisement list from an AdvertiseData item. attachView binds the row's
 * views into the annotated fields, so it must run before bindData, or every field is still null.
 * bindData casts the item and hands it to bindAdvertise. bindAdvertise writes the title and its
 * colour, the source title, the background image, the browse and sign-up counts, and a sign-up
 * rate computed from those two counts.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.aft.template.adapter.BaseViewHolder;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api.result.AdvertiseResult;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;

public class PopularizeViewHolder implements BaseViewHolder {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_mask_title)
    TextView tvMaskTitle;
    @Bind(R.id.tv_browser_number)
    TextView tvBrowserNumber;
    @Bind(R.id.tv_participate_number)
    TextView tvParticipateNumber;
    @Bind(R.id.tv_participate_rate)
    TextView tvParticipateRate;
    @Bind(R.id.background)
    ImageView background;

    @Override
    public void bindData(Object data, int position) {
        // The adapter must pass AdvertiseData items; any other type throws ClassCastException
        // here.
        AdvertiseResult.Advertise.AdvertiseData ad = (AdvertiseResult.Advertise.AdvertiseData) data;
        bindAdvertise(ad, position);
    }

    @Override
    public void attachView(View view) {
        ButterKnife.bind(this, view);
    }


    public void bindAdvertise(AdvertiseResult.Advertise.AdvertiseData ad, int position) {
        tvTitle.setText(ad.getGoods_name());
        // The colour comes without a leading '#'. If it is empty or cannot be parsed, the title
        // falls back to black.
        if (!TextUtils.isEmpty(ad.getAd_txt_color())) {
            try {
                // Color.parseColor accepts six or eight hex digits after the '#', so "ff0000"
                // gives red; a bad string throws IllegalArgumentException, which the catch
                // handles.
                tvTitle.setTextColor(Color.parseColor("#" + ad.getAd_txt_color()));
            } catch (Throwable e) {
                e.printStackTrace();
                tvTitle.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            tvTitle.setTextColor(Color.parseColor("#000000"));
        }
        tvMaskTitle.setText(ad.getSource_title());
        // ad_img is joined to the image URL prefix, so the item is expected to carry a relative
        // path.
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_URL_PREFIX + ad.getAd_img(), background, ImageOptions.defaultOptions());
        // The counts are shown as the raw strings, so a non-numeric value appears as it is even
        // though the rate treats it as zero.
        tvBrowserNumber.setText(ad.getPosted_ad_browse_num());
        tvParticipateNumber.setText(ad.getPosted_ad_sign_up_num());
        // Both counts arrive as strings. Null, empty or non-numeric counts are treated as zero.
        int postedAdBrowseNum = NumberUtils.parseInt(ad.getPosted_ad_browse_num());
        int postedAdSignUpNum = NumberUtils.parseInt(ad.getPosted_ad_sign_up_num());
        // Sign-up rate relative to the browse count
        if (postedAdBrowseNum == 0) {
            tvParticipateRate.setText("0.00%");
        } else {
            // formatPercent gets the sign-up count first and the browse count as the divisor; only
            // the '%' sign is added here.
            String percent = CommonUtils.formatPercent(postedAdSignUpNum, postedAdBrowseNum);
            tvParticipateRate.setText(percent + "%");
        }
    }
}
