/*
 * Fills the ten view fields of the market filter screen from a layout source, and clears them
 * again. bind looks up each view by its resource id through the Finder and casts it to the field's
 * type. If a view is missing or has the wrong type, the error names the field. unbind sets the
 * same ten fields back to null, so bind must run before the fields are read.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ShiChangSaiXuanActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.ShiChangSaiXuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The same field description goes to both the lookup and the cast, so either kind of failure
    // is reported under this field's name.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'");
    target.firstTitleName = finder.castView(finder.findRequiredView(source, R.id.firstTitleName, "field 'firstTitleName'"), R.id.firstTitleName, "field 'firstTitleName'");
    target.SecoundTitleName = finder.castView(finder.findRequiredView(source, R.id.SecoundTitleName, "field 'SecoundTitleName'"), R.id.SecoundTitleName, "field 'SecoundTitleName'");
    target.threeTitleName = finder.castView(finder.findRequiredView(source, R.id.threeTitleName, "field 'threeTitleName'"), R.id.threeTitleName, "field 'threeTitleName'");
    target.confirmFilter = finder.castView(finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'"), R.id.confirmFilter, "field 'confirmFilter'");
    target.resetFilter = finder.castView(finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'"), R.id.resetFilter, "field 'resetFilter'");
    target.layout_root = finder.castView(finder.findRequiredView(source, R.id.layout_root, "field 'layout_root'"), R.id.layout_root, "field 'layout_root'");
    target.firstGirdView = finder.castView(finder.findRequiredView(source, R.id.firstGirdView, "field 'firstGirdView'"), R.id.firstGirdView, "field 'firstGirdView'");
    target.secoundGirdView = finder.castView(finder.findRequiredView(source, R.id.secoundGirdView, "field 'secoundGirdView'"), R.id.secoundGirdView, "field 'secoundGirdView'");
    // The three RecyclerView fields are cast like the TextView ones, so each of these ids must
    // point to a RecyclerView in the layout.
    target.threeGirdView = finder.castView(finder.findRequiredView(source, R.id.threeGirdView, "field 'threeGirdView'"), R.id.threeGirdView, "field 'threeGirdView'");
  }

  /**
   * Nulls every field that bind assigned and no others, so the target stops holding the views;
   * after this the fields must not be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.firstTitleName = null;
    target.SecoundTitleName = null;
    target.threeTitleName = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.layout_root = null;
    target.firstGirdView = null;
    target.secoundGirdView = null;
    target.threeGirdView = null;
  }
}
