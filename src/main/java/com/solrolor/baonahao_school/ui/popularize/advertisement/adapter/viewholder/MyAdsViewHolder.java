/*
 * Displays one MyAdvertise in a row: the title with an optional custom colour, the source title,
 * the image, the browse and sign-up counts, and a participation rate computed from those counts.
 * initView must run on the row view before bindData. It binds the fields and records the title's
 * default colours, which bindData restores.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class MyAdsViewHolder implements ItemViewHolder<MyAdsResponse.Result.MyAdvertise> {

  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.tv_mask_title) TextView tvMaskTitle;
  @Bind(R.id.tv_browser_number) TextView tvBrowserNumber;
  @Bind(R.id.tv_participate_number) TextView tvParticipateNumber;
  @Bind(R.id.tv_participate_rate) TextView tvParticipateRate;
  @Bind(R.id.background) ImageView background;
  /**
   * Kept from initView so bindData can take the Context for image loading.
   */
  View itemView;
  ColorStateList defaultTitleColors;

  @Override public void initView(View itemView) {
    this.itemView = itemView;
    ButterKnife.bind(this, itemView);
    // Read before any item colour is applied, so it holds the layout's own colours.
    defaultTitleColors = tvTitle.getTextColors();
  }

  @Override public void bindData(MyAdsResponse.Result.MyAdvertise advertise, int position) {
    tvTitle.setText(advertise.getGoods_name());
    // As in PasteAdsAdapter, the color is hex without "#". Invalid values fall back to black, and
    // empty ones restore the layout's color on a recycled row.
    if (!TextUtils.isEmpty(advertise.getAd_txt_color())) {
      try {
        tvTitle.setTextColor(Color.parseColor("#" + advertise.getAd_txt_color()));
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        tvTitle.setTextColor(Color.parseColor("#000000"));
      }
    } else {
      tvTitle.setTextColor(defaultTitleColors);
    }
    tvMaskTitle.setText(advertise.getSource_title());
    // The server base URL is prefixed to the item's relative image path.
    String currentUrl = AppEnvironment.getCurrentConfig().getImageServerUrl();
    ImageLoader2.load(itemView.getContext(), currentUrl + advertise.getAd_img(), background,
        new RequestOptions().placeholder(R.mipmap.popularize_item_bkg).error(R.mipmap.popularize_item_bkg));
    tvBrowserNumber.setText(advertise.getPosted_ad_browse_num());
    tvParticipateNumber.setText(advertise.getPosted_ad_sign_up_num());
    // Null, empty or non-numeric counts are treated as zero. The same strings are already shown
    // raw above.
    final int posted_ad_browse_num = NumberUtils.parseInt(advertise.getPosted_ad_browse_num());
    final int posted_ad_sign_up_num = NumberUtils.parseInt(advertise.getPosted_ad_sign_up_num());
    // This branch keeps 0 browses from being passed to formatPercent as the divisor, and the rate
    // is written directly instead. An empty or non-numeric browse count also ends here and shows
    // "0.00%". Otherwise formatPercent gets the sign-ups and the browses, and "%" is appended to
    // its result.
    if (posted_ad_browse_num == 0) {
      tvParticipateRate.setText("0.00%");
    } else {
      final String formatRate = CommonUtils.formatPercent(posted_ad_sign_up_num, posted_ad_browse_num);
      tvParticipateRate.setText(formatRate + "%");
    }
  }
}
