/*
 * Fills the eleven view fields of the trial-attendance screen from a layout source, and clears
 * them again. bind looks up each view by resource id, casts it to the field's type, and reports a
 * missing or mistyped view under the field's name. unbind nulls the same eleven fields.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ShiTingActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.ShiTingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.select1 = finder.castView(finder.findRequiredView(source, R.id.select1, "field 'select1'"), R.id.select1, "field 'select1'");
    target.select2 = finder.castView(finder.findRequiredView(source, R.id.select2, "field 'select2'"), R.id.select2, "field 'select2'");
    target.title2 = finder.castView(finder.findRequiredView(source, R.id.title2, "field 'title2'"), R.id.title2, "field 'title2'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.title3 = finder.castView(finder.findRequiredView(source, R.id.title3, "field 'title3'"), R.id.title3, "field 'title3'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    // Here the ids use underscores while the fields do not: content_hite fills contentHite and
    // content_frame fills contentFrame.
    target.contentHite = finder.castView(finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'"), R.id.content_hite, "field 'contentHite'");
    target.contentFrame = finder.castView(finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'"), R.id.content_frame, "field 'contentFrame'");
    target.cancel = finder.castView(finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
    target.sure = finder.castView(finder.findRequiredView(source, R.id.sure, "field 'sure'"), R.id.sure, "field 'sure'");
  }

  /**
   * Nulls exactly the fields bind assigned, so none of them may be used again until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.select1 = null;
    target.select2 = null;
    target.title2 = null;
    target.time = null;
    target.title3 = null;
    target.content = null;
    target.contentHite = null;
    target.contentFrame = null;
    target.cancel = null;
    target.sure = null;
  }
}
