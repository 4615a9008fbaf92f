/*
 * Connects seven fields of a ChengGuoDetailViewHolder, six TextViews and one LinearLayout, to
 * views with the matching ids in the source, and unbind nulls all seven. bind looks up each view
 * as required before casting it, so the layout must contain every listed id.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ChengGuoDetailViewHolder$$ViewBinder<T extends ChengGuoDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvParentPhone, "field 'tvParentPhone'");
    target.tvParentPhone = finder.castView(view, R.id.tvParentPhone, "field 'tvParentPhone'");
    view = finder.findRequiredView(source, R.id.tvReceivedReward, "field 'tvReceivedReward'");
    target.tvReceivedReward = finder.castView(view, R.id.tvReceivedReward, "field 'tvReceivedReward'");
    view = finder.findRequiredView(source, R.id.realAmount, "field 'realAmount'");
    target.realAmount = finder.castView(view, R.id.realAmount, "field 'realAmount'");
    view = finder.findRequiredView(source, R.id.royaltyRatioTitle, "field 'royaltyRatioTitle'");
    target.royaltyRatioTitle = finder.castView(view, R.id.royaltyRatioTitle, "field 'royaltyRatioTitle'");
    view = finder.findRequiredView(source, R.id.royaltyRatio, "field 'royaltyRatio'");
    target.royaltyRatio = finder.castView(view, R.id.royaltyRatio, "field 'royaltyRatio'");
    view = finder.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
    target.viewResult = finder.castView(view, R.id.viewResult, "field 'viewResult'");
    // The layout id is written layout_content while the field is layoutContent; the label string
    // carries the field name, so a lookup error names the Java field.
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  /**
   * Clearing every field drops the holder's view references, so the holder's fields are null after
   * this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvParentPhone = null;
    target.tvReceivedReward = null;
    target.realAmount = null;
    target.royaltyRatioTitle = null;
    target.royaltyRatio = null;
    target.viewResult = null;
    target.layoutContent = null;
  }
}
