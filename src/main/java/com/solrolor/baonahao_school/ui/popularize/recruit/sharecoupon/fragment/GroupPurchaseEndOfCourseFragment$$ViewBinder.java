/*
 * Looks up four views by id in the source and stores them in the target's package-private fields,
 * then clears them on unbind; bind must run before the target touches any of those fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class GroupPurchaseEndOfCourseFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment.GroupPurchaseEndOfCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.tvGroupView, "field 'tvGroupView'");
    target.tvGroupView = finder.castView(view, R.id.tvGroupView, "field 'tvGroupView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind, so the target must not use them until it is bound
    // again.
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
    target.tvGroupView = null;
  }
}
