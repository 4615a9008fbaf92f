/*
 * Shows paste advertisements in an AdapterView, one inflated row per item, with an image, title,
 * merchant name, text colour and a selection overlay. getView reuses recycled rows and keeps a
 * ViewHolder in each row's tag. setAdvertises and addAdvertises change the backing list and
 * trigger a redraw. The selected position is state shared with getView; setSelectedPosition only
 * stores it, so a refresh must follow before the overlay moves.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class PasteAdsAdapter extends BaseAdapter {
  private Activity activity;
  private List<PasteAdsResponse.Result.PasteAdvertise> advertises;
  /**
   * -1 matches no position, since positions start at 0, so no overlay shows until a position is
   * set.
   */
  private int selectedPosition = -1;// 选中的位置

  public PasteAdsAdapter(Activity activity, List<PasteAdsResponse.Result.PasteAdvertise> SpreadAdvertise) {
    this.activity = activity;
    this.advertises = SpreadAdvertise;
  }


  @Override
  public int getCount() {
    // The list must not be null here; the constructor and setAdvertises store whatever they are
    // given.
    return advertises.size();
  }

  @Override
  public Object getItem(int position) {
    return getAdvertise(position);
  }

  public PasteAdsResponse.Result.PasteAdvertise getAdvertise(int position) {
    return advertises.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Holds only the holder of the row most recently bound, because each getView call overwrites it.
   */
  private ViewHolder holder;

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Only a null convertView is inflated; a recycled one still shows its previous item until the
    // steps below overwrite it.
    if (convertView == null) {
      convertView = View.inflate(activity, R.layout.adapter_spreadadvertise, null);
    }
    holder = ViewHolder.from(convertView);
    PasteAdsResponse.Result.PasteAdvertise advertise = advertises.get(position);
    String currentUrl = AppEnvironment.getCurrentConfig().getImageServerUrl();
    // The image URL is the server base followed by the item's relative path, and the placeholder
    // shows while loading and on error.
    ImageLoader2.load(activity, currentUrl + advertise.getAd_img(), holder.background,
        new RequestOptions().placeholder(R.mipmap.popularize_item_bkg).error(R.mipmap.popularize_item_bkg));
    holder.tvTitle.setText(advertise.getName());
    if (Validator.isNotEmpty(UserSession.getMerchantName())) {
      holder.tvMerchantName.setText(UserSession.getMerchantName());
    }
    // An empty color restores the layout's text color on a recycled row. The value is hex without
    // "#", so "ff0000" becomes "#ff0000". parseColor throws on bad input, and the catch falls back
    // to black.
    if (!TextUtils.isEmpty(advertise.getAd_txt_color())) {
      try {
        holder.tvTitle.setTextColor(Color.parseColor("#" + advertise.getAd_txt_color()));
        holder.tvMerchantName.setTextColor(Color.parseColor("#" + advertise.getAd_txt_color()));
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        holder.tvMerchantName.setTextColor(Color.parseColor("#000000"));
      }
    } else {
      holder.tvTitle.setTextColor(holder.defaultTitleColors);
      holder.tvMerchantName.setTextColor(holder.defaultMerchantNameColors);
    }
    // With selectedPosition 2, row 2 shows the overlay tagged "selected", while row 0 hides it and
    // is tagged with the Integer 0.
    if (position == selectedPosition) {
      holder.spreadAdvOverlay.setTag("selected");
      holder.spreadAdvOverlay.setVisibility(View.VISIBLE);
    } else {
      holder.spreadAdvOverlay.setTag(position);
      holder.spreadAdvOverlay.setVisibility(View.GONE);
    }
    return convertView;
  }


  public void setAdvertises(List<PasteAdsResponse.Result.PasteAdvertise> advertises) {
    this.advertises = advertises;
    notifyDataSetChanged();
  }

  public void addAdvertises(List<PasteAdsResponse.Result.PasteAdvertise> advertises) {
    // When the current list is empty it is replaced by a new ArrayList; otherwise items are
    // appended to the list passed in earlier, which the caller also holds.
    if (Validator.isEmpty(this.advertises)) this.advertises = new ArrayList<>();
    if (Validator.isNotEmpty(advertises)) {
      this.advertises.addAll(advertises);
    }
    notifyDataSetChanged();
  }


  static class ViewHolder {
    @Bind(R.id.background) ImageView background;
    @Bind(R.id.spreadAdv_overlay) RelativeLayout spreadAdvOverlay;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_merchantName) TextView tvMerchantName;
    ColorStateList defaultTitleColors;
    ColorStateList defaultMerchantNameColors;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      // Captured once, before getView applies any item colour, so rows without a colour can be
      // reset to the layout's colours.
      defaultTitleColors = tvTitle.getTextColors();
      defaultMerchantNameColors = tvMerchantName.getTextColors();
    }

    public static ViewHolder from(View view) {
      // The row's tag carries its holder, so ButterKnife binding runs once per inflated view; the
      // tag must hold nothing else or the cast fails.
      ViewHolder holder = (ViewHolder) view.getTag();
      if (holder == null) {
        holder = new ViewHolder(view);
        view.setTag(holder);
      }
      return holder;
    }
  }

  public void setSelectedPosition(int position) {
    // Only stores the value; call notifyDataSetChanged afterwards to redraw.
    selectedPosition = position;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }
}
