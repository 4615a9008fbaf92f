/*
 * Looks up the four views of a PasteAdsAdapter row by id and stores each in the matching
 * ViewHolder field, then clears those fields again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PasteAdsAdapter$ViewHolder$$ViewBinder<T extends PasteAdsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the row layout,
    // and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_merchantName, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchantName, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.spreadAdv_overlay, "field 'spreadAdvOverlay'");
    target.spreadAdvOverlay = finder.castView(view, R.id.spreadAdv_overlay, "field 'spreadAdvOverlay'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.background = null;
    target.tvTitle = null;
    target.tvMerchantName = null;
    target.spreadAdvOverlay = null;
  }
}
