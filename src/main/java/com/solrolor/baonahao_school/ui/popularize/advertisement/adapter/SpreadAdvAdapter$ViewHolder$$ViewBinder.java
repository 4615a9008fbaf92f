/*
 * Fills the four view fields of a SpreadAdvAdapter.ViewHolder (background image, title, merchant
 * name and selection overlay) from a source by view ID, and clears them again. bind fails when any
 * ID is absent or its view has the wrong type, so the row layout must contain all four views.
 * unbind sets every field to null.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SpreadAdvAdapter$ViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.SpreadAdvAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.background = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.background, "field 'background'"), R.id.background, "field 'background'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvMerchantName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_merchantName, "field 'tvMerchantName'"), R.id.tv_merchantName, "field 'tvMerchantName'");
    target.spreadAdvOverlay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.spreadAdv_overlay, "field 'spreadAdvOverlay'"), R.id.spreadAdv_overlay, "field 'spreadAdvOverlay'");
  }

  @Override public void unbind(T target) {
    target.background = null;
    target.tvTitle = null;
    target.tvMerchantName = null;
    target.spreadAdvOverlay = null;
  }
}
