/*
 * Binds the three views that MsgCenterActivity marks with @Bind. bind finds each view id in the
 * source, casts the view to the field's type and stores it on the target. unbind sets the same
 * three fields back to null.
 */
package com.solrolor.baonahao_school.ui.homepage.msgcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MsgCenterActivity$$ViewBinder<T extends MsgCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is missing. The quoted field name in the third
   * argument appears in that error and in any cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.messages, "field 'messages'");
    target.messages = finder.castView(view, R.id.messages, "field 'messages'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(final T target) {
    target.messages = null;
    target.swipeLayout = null;
    target.emptyPage = null;
  }
}
