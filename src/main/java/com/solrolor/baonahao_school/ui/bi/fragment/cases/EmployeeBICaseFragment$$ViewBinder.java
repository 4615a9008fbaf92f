/*
 * Looks up the three required views of an EmployeeBICaseFragment in the source by resource id,
 * casts each to its field's type and stores it on the target; unbind sets those same fields back
 * to null so the fragment no longer holds its views.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EmployeeBICaseFragment$$ViewBinder<T extends EmployeeBICaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails and names the field in its error instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvEmployeeBiCaseTip, "field 'tvEmployeeBiCaseTip'");
    target.tvEmployeeBiCaseTip = finder.castView(view, R.id.tvEmployeeBiCaseTip, "field 'tvEmployeeBiCaseTip'");
    view = finder.findRequiredView(source, R.id.wen, "field 'wen'");
    target.wen = finder.castView(view, R.id.wen, "field 'wen'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvEmployeeBiCaseTip = null;
    target.wen = null;
  }
}
