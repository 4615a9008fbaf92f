/*
 * Shows one advertisement in a popularize list row. attachView binds the six view fields to the
 * row's views and must run before bindData. bindData casts the item and hands it to bindAdvertise,
 * which fills in the title and its color, the subtitle, the background image, the browse and
 * sign-up counts, and a sign-up rate built from those counts.
 */
package com.solrolor.baonahao_school.ui.popularize.adapter.viewholder;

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
import com.solrolor.baonahao_school.api.result.AdvertiseResult.Advertise.AdvertiseData;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;

public class PopularizeViewHolder implements BaseViewHolder {

    @Bind(R.id.tv_the_title)
    TextView tvTitle;
    @Bind(R.id.tv_mask_title)
    TextView tvMaskTitle;
    @Bind(R.id.tv_browser_num)
    TextView tvBrowserNumber;
    @Bind(R.id.tv_participate_num)
    TextView tvParticipateNumber;
    @Bind(R.id.tv_participate_rate)
    TextView tvParticipateRate;
    @Bind(R.id.iv_popularize_background)
    ImageView background;

    @Override
    public void bindData(Object object, int position) {
        // Any item other than an AdvertiseData throws ClassCastException here.
        AdvertiseData advertiseData = (AdvertiseData) object;

        bindAdvertise(advertiseData,position);
    }

    public PopularizeViewHolder() {
    }

    @Override
    public void attachView(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void bindAdvertise(AdvertiseData data, int mPosition) {

        tvTitle.setText(data.getGoods_name());

        //设置字体颜色
        if (!TextUtils.isEmpty(data.getAd_txt_color())) {
            try {
                // The color is stored without its hash, so "333333" is read as "#333333". A value
                // that Color.parseColor rejects leaves the title black.
                tvTitle.setTextColor(Color.parseColor("#" + data.getAd_txt_color()));
            } catch (Throwable e) {
                e.printStackTrace();
                tvTitle.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // Black is set in this branch too, so a reused holder does not keep an earlier item's
            // color.
            tvTitle.setTextColor(Color.parseColor("#000000"));
        }

        //设置广告副标题
        tvMaskTitle.setText(data.getSource_title());

        //加载图片
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_BASE_URL + data.getAd_img(), background, ImageOptions.defaultOptions());

        //设置浏览人数
        tvBrowserNumber.setText(data.getPosted_ad_browse_num());
        //设置参与人数
        tvParticipateNumber.setText(data.getPosted_ad_sign_up_num());

        // Null, empty or non-numeric counts are treated as zero.
        int browseNubmer = NumberUtils.parseInt(data.getPosted_ad_browse_num());
        int participateNumber = NumberUtils.parseInt(data.getPosted_ad_sign_up_num());

        // The counts are shown as the raw strings, and the parsed ints serve only the rate. A
        // browse count of zero is answered with "0.00%" directly and never reaches formatPercent,
        // so 0 views and 5 sign-ups give 0.00%. Otherwise the formatted value gets a "%" suffix.
        if (browseNubmer == 0) {
            tvParticipateRate.setText("0.00%");
        } else {
            String rete = CommonUtils.formatPercent(participateNumber, browseNubmer);
            tvParticipateRate.setText(rete + "%");

        }

    }
}
