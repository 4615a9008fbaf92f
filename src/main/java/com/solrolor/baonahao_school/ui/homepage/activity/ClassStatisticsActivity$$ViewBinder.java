/*
 * Connects ClassStatisticsActivity to its layout: bind looks up the title bar and the list widget
 * by id in the given source, fails if either is missing, and casts each to its field's type;
 * unbind sets both fields back to null so the activity stops referencing the views.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class ClassStatisticsActivity$$ViewBinder<T extends ClassStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.searchListTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'"), R.id.searchListTitleBar, "field 'searchListTitleBar'");
    target.recycleEmptypage = finder.castView((View) finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'"), R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override public void unbind(T target) {
    target.searchListTitleBar = null;
    target.recycleEmptypage = null;
  }
}
