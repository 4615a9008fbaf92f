/*
 * Feeds a list of spread advertisements to an AdapterView, one row per entry. getView reuses rows
 * through the holder kept in each row's tag and fills in the image, texts and text color. It shows
 * the overlay only on the row at selectedPosition. setAdvertises and appendAdvertises change the
 * list and refresh the view; setSelectedPosition only stores the index.
 */
package com.solrolor.baonahao_school.ui.popularize.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult.Advertise.AdvertiseData;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广广告
 */
public class SpreadAdvAdapter extends BaseAdapter {

    private Activity activity;
    private List<AdvertiseData> advertises;
    /**
     * Reassigned on every getView call, so it only ever points at the holder of the row most
     * recently built.
     */
    private SpreadAdvAdapter$ViewHolder viewHolder;
    /**
     * -1 matches no row, so no overlay shows until a position is set.
     */
    private int selectedPosition = -1;

    public SpreadAdvAdapter(Activity activity, List<AdvertiseData> advertises) {
        this.activity = activity;
        this.advertises = advertises;
    }

    @Override
    public int getCount() {
        return advertises.size();
    }

    @Override
    public AdvertiseData getItem(int position) {
        return advertises.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        if (contentView == null) {
            contentView = View.inflate(activity, R.layout.list_item_spread_adv, null);
        }
        viewHolder = SpreadAdvAdapter$ViewHolder.from(contentView);

        final AdvertiseData data = advertises.get(position);

        //设置广告内容
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_BASE_URL + data.getAd_img(), viewHolder.background, ImageOptions.defaultOptions());
        viewHolder.tvTitle.setText(data.getName());
        viewHolder.tvMerchantName.setText(data.getMerchant_name());

        //设置字体颜色
        if (!TextUtils.isEmpty(data.getAd_txt_color())) {
            try {
                // The stored color has no leading hash, so "ff3300" becomes "#ff3300". A value
                // that Color.parseColor rejects lands in the catch, and both texts turn black.
                viewHolder.tvTitle.setTextColor(Color.parseColor("#" + data.getAd_txt_color()));
                viewHolder.tvMerchantName.setTextColor(Color.parseColor("#" + data.getAd_txt_color()));
            } catch (Throwable e) {
                e.printStackTrace();
                viewHolder.tvTitle.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvMerchantName.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // Black is set here too, because a recycled row may still carry the previous entry's
            // color.
            viewHolder.tvTitle.setTextColor(Color.parseColor("#000000"));
            viewHolder.tvMerchantName.setTextColor(Color.parseColor("#000000"));
        }

        //显示被选中效果
        if (position == selectedPosition) {
            viewHolder.spreadAdvOverlay.setVisibility(View.VISIBLE);
        } else {
            // GONE on every other row clears an overlay left on a recycled view.
            viewHolder.spreadAdvOverlay.setVisibility(View.GONE);
        }

        return contentView;
    }


    public void setAdvertises(List<AdvertiseData> advertises) {
        this.advertises = advertises;
        notifyDataSetChanged();
    }

    public void appendAdvertises(List<AdvertiseData> advertises) {

        // A null or empty current list is replaced by a new ArrayList, so appending [a, b] to null
        // gives [a, b]. Otherwise entries go into the same list object given earlier, so the
        // caller's list grows too.
        if (Predictor.isEmpty(this.advertises)) {
            this.advertises = new ArrayList<>();
        }

        if (Predictor.isNotEmpty(advertises)) {
            this.advertises.addAll(advertises);
        }

        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
