/*
 * Looks up the title bar and the empty-page list container of LessonWarningActivity by view id,
 * casts them to their field types and stores them on the activity. Unbind sets both fields back to
 * null. findRequiredView fails when an id is absent from the layout, so the activity's layout must
 * contain both ids.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class LessonWarningActivity$$ViewBinder<T extends LessonWarningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field and appears in the error when
    // the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    target.searchListTitleBar = (TitleSearchPreparationWidget) finder.castView(view, R.id.searchListTitleBar,
      "field 'searchListTitleBar'");
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = (RecycleviewEmptypage) finder.castView(view, R.id.recycleEmptypage,
      "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both references after unbind stops the activity from holding the old views.
    target.searchListTitleBar = null;
    target.recycleEmptypage = null;
  }
}
