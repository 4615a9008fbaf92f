/*
 * Fills SchoolSelectActivity's view fields after the base search screen's own views, because bind
 * calls the superclass first. It then looks up the swipe layout, the RecyclerView under
 * swipe_target and the empty page by id. Each view is cast to its field type, and bind fails with
 * the field name if one is missing.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class SchoolSelectActivity$$ViewBinder<T extends SchoolSelectActivity> extends BaseSearchActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Undoes the superclass bindings first, then clears the three fields bound here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
