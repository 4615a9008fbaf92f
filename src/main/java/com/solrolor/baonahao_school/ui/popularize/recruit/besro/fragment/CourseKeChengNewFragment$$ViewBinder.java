/*
 * Binds the course list's swipe layout, its RecyclerView under the swipe_target id, and the empty
 * page into the target's fields, and nulls them on unbind. findRequiredView fails with the quoted
 * field description if an id is missing, and castView converts each view to the field's type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CourseKeChengNewFragment$$ViewBinder<T extends CourseKeChengNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * After this, the Runnable posted in the fragment finds swipeToLoadLayout null and skips its
   * call.
   */
  @Override public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
