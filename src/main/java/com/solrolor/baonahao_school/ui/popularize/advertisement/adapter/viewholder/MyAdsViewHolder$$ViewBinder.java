/*
 * Looks up the six views of a MyAdsViewHolder row by id, casts each to its field's type and
 * assigns it; unbind clears the same six fields.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyAdsViewHolder$$ViewBinder<T extends MyAdsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout, because findRequiredView fails otherwise and names the
    // quoted field in its error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_mask_title, "field 'tvMaskTitle'");
    target.tvMaskTitle = finder.castView(view, R.id.tv_mask_title, "field 'tvMaskTitle'");
    view = finder.findRequiredView(source, R.id.tv_browser_number, "field 'tvBrowserNumber'");
    target.tvBrowserNumber = finder.castView(view, R.id.tv_browser_number, "field 'tvBrowserNumber'");
    view = finder.findRequiredView(source, R.id.tv_participate_number, "field 'tvParticipateNumber'");
    target.tvParticipateNumber = finder.castView(view, R.id.tv_participate_number, "field 'tvParticipateNumber'");
    view = finder.findRequiredView(source, R.id.tv_participate_rate, "field 'tvParticipateRate'");
    target.tvParticipateRate = finder.castView(view, R.id.tv_participate_rate, "field 'tvParticipateRate'");
    // background is an ImageView, so castView fails if the view with that id has another type.
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the holder no longer references the row's views, so they must not be
    // used until bind runs again.
    target.tvTitle = null;
    target.tvMaskTitle = null;
    target.tvBrowserNumber = null;
    target.tvParticipateNumber = null;
    target.tvParticipateRate = null;
    target.background = null;
  }
}
