/*
 * Connects the six views of one advertisement row to the matching fields of a
 * PopularizeViewHolder, and releases them again. bind looks up each view by its id, casts it to
 * the field's type and stores it. unbind sets each of those fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PopularizeViewHolder$$ViewBinder<T extends PopularizeViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched by finder, here the row view that attachView hands to
   * ButterKnife.bind. A missing id makes findRequiredView throw, with the quoted field name in the
   * message. The order of the lookups carries no meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
  }

  /**
   * Clearing all six fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMaskTitle = null;
    target.tvBrowserNumber = null;
    target.tvParticipateNumber = null;
    target.tvParticipateRate = null;
    target.background = null;
  }
}
