/*
 * Looks up four views by id in the activity's layout and stores them in the CaoZuoRecordActivity
 * fields marked with @Bind; unbind clears the same four fields. bind can only succeed after the
 * layout has been set, because every lookup is required.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;

public class CaoZuoRecordActivity$$ViewBinder<T extends CaoZuoRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so a layout
    // lacking any of these ids cannot be bound; castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    target.searchListTitleBar = finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
  }

  @Override
  public void unbind(T target) {
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
    target.searchListTitleBar = null;
  }
}
