/*
 * Wires the five row views of an assessment list holder by resource id and clears them again on
 * unbind.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BodyAssesmentListFragViewHolder$$ViewBinder<T extends BodyAssesmentListFragViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the row layout, and castView converts the view to the field's declared type.
    target.tvPinggu = finder.castView((View) finder.findRequiredView(source, R.id.tvPinggu, "field 'tvPinggu'"), R.id.tvPinggu, "field 'tvPinggu'");
    target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'"), R.id.ivHead, "field 'ivHead'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvMore = finder.castView((View) finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the holder drop its views after unbinding.
    target.tvPinggu = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMore = null;
  }
}
