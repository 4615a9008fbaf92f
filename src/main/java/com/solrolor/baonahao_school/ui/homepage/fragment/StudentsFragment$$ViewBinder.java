/*
 * Binds the three views StudentsFragment declares to the views with matching ids in the given
 * source and casts each to its field type; a missing view makes findRequiredView fail with the
 * field name in its message.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StudentsFragment$$ViewBinder<T extends StudentsFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvlist, "field 'lvlist'");
    target.lvlist = finder.castView(view, R.id.lvlist, "field 'lvlist'");
    view = finder.findRequiredView(source, R.id.ltlvlist, "field 'ltlvlist'");
    target.ltlvlist = finder.castView(view, R.id.ltlvlist, "field 'ltlvlist'");
    view = finder.findRequiredView(source, R.id.tvLetter, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, R.id.tvLetter, "field 'tvLetter'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets code that runs after unbind, such as a delayed task, see that the
    // views are gone.
    target.lvlist = null;
    target.ltlvlist = null;
    target.tvLetter = null;
  }
}
