/*
 * Binds the seven views that ClassDetailActivity declares with @Bind: a bar chart, a recycler view
 * and five text views. Each view is looked up by its id in the source and cast to the type of its
 * field. Because findRequiredView is used, a layout lacking any of these ids makes binding fail.
 * unbind sets all seven fields back to null.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClassDetailActivity$$ViewBinder<T extends ClassDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banji, "field 'banji'");
    target.banji = finder.castView(view, R.id.banji, "field 'banji'");
    view = finder.findRequiredView(source, R.id.classnum, "field 'classnum'");
    target.classnum = finder.castView(view, R.id.classnum, "field 'classnum'");
    view = finder.findRequiredView(source, R.id.classcount, "field 'classcount'");
    target.classcount = finder.castView(view, R.id.classcount, "field 'classcount'");
    view = finder.findRequiredView(source, R.id.classTitle, "field 'classTitle'");
    target.classTitle = finder.castView(view, R.id.classTitle, "field 'classTitle'");
    view = finder.findRequiredView(source, R.id.classRecycle, "field 'classRecycle'");
    target.classRecycle = finder.castView(view, R.id.classRecycle, "field 'classRecycle'");
    // name and value1 are the sortable column headers, which the activity maps to sort columns 1
    // and 2.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    target.value1 = finder.castView(view, R.id.value1, "field 'value1'");
  }

  @Override public void unbind(T target) {
    target.banji = null;
    target.classnum = null;
    target.classcount = null;
    target.classTitle = null;
    target.classRecycle = null;
    target.name = null;
    target.value1 = null;
  }
}
