/*
 * Fills the three list-screen view fields of a RewardRecordsActivity from a source by view ID, and
 * clears them again. bind looks up each ID with findRequiredView, which fails when the view is
 * absent, and then casts the view to the field's type. unbind sets all three fields to null so the
 * views are no longer held after teardown.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class RewardRecordsActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.RewardRecordsActivity>
  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
    target.swipe_target = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'");
    target.emptyPage = (EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.swipe_target = null;
    target.emptyPage = null;
  }
}
