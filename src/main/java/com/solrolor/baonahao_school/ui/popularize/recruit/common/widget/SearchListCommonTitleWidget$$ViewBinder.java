/*
 * Connects a SearchListCommonTitleWidget to its layout: five views are stored in fields, and four
 * views (the filter icon, back image, city selector and search list icon) get click handlers that
 * all call the target's onClick. Each handler is ButterKnife's DebouncingOnClickListener, which
 * drops a click arriving while the previous one is still being handled. unbind only nulls the
 * fields; the click handlers stay attached to the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SearchListCommonTitleWidget$$ViewBinder<T extends SearchListCommonTitleWidget> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Same lookup and cast as the pairs below, written as one expression without the temporary
    // view.
    target.clearEditText = finder.castView((View) finder.findRequiredView(source, R.id.clearEditText, "field 'clearEditText'"), R.id.clearEditText, "field 'clearEditText'");
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.cityName, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.cityName, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    // filterCondition is both stored and clickable, so the same view reference is reused for the
    // listener right after the cast.
    view = finder.findRequiredView(source, R.id.filterCondition, "field 'filterCondition' and method 'onClick'");
    target.filterCondition = finder.castView(view, R.id.filterCondition, "field 'filterCondition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids have no field; the view is fetched only to attach the click handler.
    view = finder.findRequiredView(source, R.id.tbBackImg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectCity, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchList, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.clearEditText = null;
    target.titleName = null;
    target.cityName = null;
    target.titleLayout = null;
    target.filterCondition = null;
  }
}
