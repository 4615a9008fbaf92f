/*
 * Binds a TitleSearchPreparationWidget to its inflated layout: eight views go into fields and four
 * views get debounced click handlers that all call the target's onClick. filterCondition and
 * searchList are both stored and clickable, while tbBackImg and search_layout are only clickable.
 * unbind clears the eight fields but leaves the handlers attached.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class TitleSearchPreparationWidget$$ViewBinder<T extends TitleSearchPreparationWidget> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.filterCondition, "field 'filterCondition' and method 'onClick'");
    target.filterCondition = finder.castView(view, R.id.filterCondition, "field 'filterCondition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clear'");
    target.clear = finder.castView(view, R.id.clear, "field 'clear'");
    // The field named search_layout holds the view with id titleCenter; the view with id
    // search_layout is a separate one that only gets a click handler further down.
    view = finder.findRequiredView(source, R.id.titleCenter, "field 'search_layout'");
    target.search_layout = finder.castView(view, R.id.titleCenter, "field 'search_layout'");
    view = finder.findRequiredView(source, R.id.filterLayout, "field 'filterLayout'");
    target.filterLayout = finder.castView(view, R.id.filterLayout, "field 'filterLayout'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Reuses the same view for the field cast and the listener, as with filterCondition above.
    view = finder.findRequiredView(source, R.id.searchList, "field 'searchList' and method 'onClick'");
    target.searchList = finder.castView(view, R.id.searchList, "field 'searchList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tbBackImg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps here reach onClick with view id search_layout, which the target turns into
    // onSearchClick.
    view = finder.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the order they were bound; a later bind fills all of them again.
    target.titleName = null;
    target.filterCondition = null;
    target.search = null;
    target.clear = null;
    target.search_layout = null;
    target.filterLayout = null;
    target.more = null;
    target.searchList = null;

  }
}
