/*
 * Supplies the pages and dot tabs of an IndicatorViewPager from an array of drawable resource ids,
 * one page per id. Each page shows its image. Only the last page shows the experience container,
 * whose text passes a click to the listener given to the constructor. Pages reuse convertView
 * through a PageViewHolder kept in its tag, while tabs are restyled as small dots on every call.
 */
package com.solrolor.baonahao_school.ui.enter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.aft.tools.Data;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;

public class IndicatorPageAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private Integer[] pageImages;
    OnExperienceClickListener listener;

    public interface OnExperienceClickListener {
        void onExperienceClick();
    }

    public IndicatorPageAdapter(Integer[] pageImages, OnExperienceClickListener listener) {
        this.pageImages = pageImages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The count comes from the image array, so there is one page and one dot per image.
        return Data.getSize(pageImages);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_indicator_dot, container, false);
        }
        // The params come from the view, whether it was just inflated against container or handed
        // back for reuse.
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        // Width and height are raw pixels, not dp, so the dots' physical size depends on screen
        // density.
        params.width = 20;
        params.height = 20;
        convertView.setLayoutParams(params);
        convertView.setPadding(0, 0, 5, 0);
        convertView.setBackgroundResource(R.drawable.indicator_page_dot_selector);
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        PageViewHolder pageViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_indicator_page, container, false);
            pageViewHolder = new PageViewHolder(convertView);
            convertView.setTag(pageViewHolder);
        } else {
            pageViewHolder = (PageViewHolder) convertView.getTag();
        }

        // Only the last position shows the container: with three images, only position 2. The else
        // branch matters because a reused view may have been the last page before.
        if (getCount() - 1 == position) {
            pageViewHolder.experienceContainer.setVisibility(View.VISIBLE);
            // A tap calls listener, so a non-null listener is needed once the last page is shown.
            pageViewHolder.experience.setOnClickListener(v -> listener.onExperienceClick());
        } else {
            pageViewHolder.experienceContainer.setVisibility(View.GONE);
        }
        // Each element is unboxed here, so the array must not contain null.
        pageViewHolder.indicatorPageImage.setImageResource(pageImages[position]);
        return convertView;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class PageViewHolder {
        @Bind(R.id.indicatorPageImage)
        ImageView indicatorPageImage;
        @Bind(R.id.experience)
        TextView experience;
        @Bind(R.id.experienceContainer)
        LinearLayout experienceContainer;

        public PageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
