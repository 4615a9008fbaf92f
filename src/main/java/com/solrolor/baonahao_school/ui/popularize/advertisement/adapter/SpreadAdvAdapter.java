/*
 * Feeds a list of advertisements to an AdapterView, one row per entry with a background image,
 * title, merchant name and an overlay that marks one selected row. getView reuses rows through a
 * holder cached in each row view's tag. It loads the image from a prefixed URL and sets the text
 * colors from the entry or from the layout's defaults. The list can be replaced or extended, and
 * the selected index is kept here and read on each getView.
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

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 传单 选择 适配器
 */
public class SpreadAdvAdapter extends BaseAdapter {
    private Activity activity;
    private List<SpreadAdvertiseResult.Advertise.AdvertiseData> data;
    /**
     * Overwritten by each getView call, so it refers only to the row drawn most recently.
     */
    private ViewHolder viewHolder;
    /**
     * -1 means no row is selected, so no overlay shows until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public SpreadAdvAdapter(Activity activity, List<SpreadAdvertiseResult.Advertise.AdvertiseData> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be non-null whenever the list asks for its size, including after setData.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getAdvertiseData(position);
    }

    public SpreadAdvertiseResult.Advertise.AdvertiseData getAdvertiseData(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates without a parent. Recycled views skip this step and keep their cached
            // holder.
            convertView = View.inflate(activity, R.layout.adapter_spreadadvertise, null);
        }
        viewHolder = ViewHolder.from(convertView);

        SpreadAdvertiseResult.Advertise.AdvertiseData advertiseData = data.get(position);
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_URL_PREFIX + advertiseData.getAd_img(), viewHolder.background, ImageOptions.defaultOptions());
        viewHolder.tvTitle.setText(advertiseData.getName());
        viewHolder.tvMerchantName.setText(advertiseData.getMerchant_name());

        // The stored color has no leading hash, e.g. "ff0000" becomes "#ff0000". A value
        // Color.parseColor rejects falls back to black. An empty value restores the layout's text
        // color on a recycled row.
        if (!TextUtils.isEmpty(advertiseData.getAd_txt_color())) {
            try {
                viewHolder.tvTitle.setTextColor(Color.parseColor("#" + advertiseData.getAd_txt_color()));
                viewHolder.tvMerchantName.setTextColor(Color.parseColor("#" + advertiseData.getAd_txt_color()));
            } catch (Throwable e) {
                e.printStackTrace();
                viewHolder.tvTitle.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvMerchantName.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            viewHolder.tvTitle.setTextColor(viewHolder.defaultTitleColors);
            viewHolder.tvMerchantName.setTextColor(viewHolder.defaultMerchantNameColors);
        }
        // The overlay's tag marks the selected row with the string "selected" and every other row
        // with its boxed position, so code that reads the tag can tell the two apart.
        if (position == selectedPosition) {
            viewHolder.spreadAdvOverlay.setTag("selected");
            viewHolder.spreadAdvOverlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.spreadAdvOverlay.setTag(position);
            viewHolder.spreadAdvOverlay.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.background)
        ImageView background;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_merchantName)
        TextView tvMerchantName;
        @Bind(R.id.spreadAdv_overlay)
        RelativeLayout spreadAdvOverlay;
        ColorStateList defaultTitleColors;
        ColorStateList defaultMerchantNameColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read once when the holder is first made, before any setTextColor call, so these keep
            // the inflated layout's colors for restoring on recycled rows.
            defaultTitleColors = tvTitle.getTextColors();
            defaultMerchantNameColors = tvMerchantName.getTextColors();
        }

        public static ViewHolder from(View view) {
            // The row's root tag holds the holder, so that tag must not be used for anything else.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    public void setData(List<SpreadAdvertiseResult.Advertise.AdvertiseData> data) {
        // Replaces the list reference rather than its contents, then redraws.
        this.data = data;
        notifyDataSetChanged();
    }

    public void appendData(List<SpreadAdvertiseResult.Advertise.AdvertiseData> data) {
        // A null or empty current list is replaced by a new ArrayList, so empty plus [a, b] gives
        // a new [a, b]. A non-empty current list, which may be the one passed in, is added to in
        // place and must support addAll.
        if (Predictor.isEmpty(this.data)) {
            this.data = new ArrayList<>();
        }
        if (Predictor.isNotEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();

    }

    public void setSelectedPosition(int position) {
        // Does not redraw. The overlay moves on the next getView pass, for example after
        // notifyDataSetChanged.
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
