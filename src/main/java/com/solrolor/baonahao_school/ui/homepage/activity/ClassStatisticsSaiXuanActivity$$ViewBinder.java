/*
 * Copies views from the inflated filter layout into the activity's annotated fields, and clears
 * those fields again. bind looks up each id with findRequiredView, which fails with the quoted
 * field description when the id is missing, then castView converts the view to the field's
 * declared type. unbind nulls the same eleven fields so the activity stops holding views after
 * unbinding.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class ClassStatisticsSaiXuanActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.ClassStatisticsSaiXuanActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each lookup is independent, so the order
   * of the pairs does not matter. source is the object the finder searches for the ids.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.rvNian, "field 'rvNian'");
    target.rvNian = finder.castView(view, R.id.rvNian, "field 'rvNian'");
    view = finder.findRequiredView(source, R.id.rvXueqi, "field 'rvXueqi'");
    target.rvXueqi = finder.castView(view, R.id.rvXueqi, "field 'rvXueqi'");
    view = finder.findRequiredView(source, R.id.rvXiaoqu, "field 'rvXiaoqu'");
    target.rvXiaoqu = finder.castView(view, R.id.rvXiaoqu, "field 'rvXiaoqu'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
    target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
    view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
    target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
    // The id is layout_root but the field is layoutRoot, and the message string names the field,
    // so a failure points to the Java member.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.etKeCi, "field 'etKeCi'");
    target.etKeCi = finder.castView(view, R.id.etKeCi, "field 'etKeCi'");
    view = finder.findRequiredView(source, R.id.tvZero, "field 'tvZero'");
    target.tvZero = finder.castView(view, R.id.tvZero, "field 'tvZero'");
    view = finder.findRequiredView(source, R.id.tvZhanghu, "field 'tvZhanghu'");
    target.tvZhanghu = finder.castView(view, R.id.tvZhanghu, "field 'tvZhanghu'");
  }

  /**
   * This must mirror bind: any field added there needs a matching null here, or the activity keeps
   * a reference to that view.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.rvNian = null;
    target.rvXueqi = null;
    target.rvXiaoqu = null;
    target.tvTime = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.layoutRoot = null;
    target.etKeCi = null;
    target.tvZero = null;
    target.tvZhanghu = null;
  }
}
