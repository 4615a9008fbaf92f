/*
 * Binds the letter-indexed list and the empty page of the student growth screen onto the target by
 * id, casting each to its field's type; findRequiredView makes a missing id fail at bind time.
 * unbind sets both fields back to null.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;

public class RecordGrowthByStudentFragment$$ViewBinder<T extends RecordGrowthByStudentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleLetterView, "field 'recycleLetterView'");
    target.recycleLetterView = finder.castView(view, R.id.recycleLetterView, "field 'recycleLetterView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    target.recycleLetterView = null;
    target.emptyPage = null;
  }
}
