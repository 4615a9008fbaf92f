/*
 * Binds seven views from the fragment's layout to its fields and clears them again. bind looks up
 * each id through findRequiredView, which fails if the view is absent, and then casts it to the
 * field's type. unbind sets the same seven fields to null. The fragment may only touch these
 * fields after bind has run and before unbind runs.
 */
package com.solrolor.baonahao_school.ui.im.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IConversationListFragment$$ViewBinder<T extends IConversationListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast carries the field name as a description, which the finder puts in its
   * error if the view is missing or of the wrong type. Each pair stands alone, so their order does
   * not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tv_message_time'");
    target.tv_message_time = finder.castView(view, R.id.tv_message_time, "field 'tv_message_time'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tv_message_content'");
    target.tv_message_content = finder.castView(view, R.id.tv_message_content, "field 'tv_message_content'");
    view = finder.findRequiredView(source, R.id.fl_unread_view_left, "field 'fl_unread_view_left'");
    target.fl_unread_view_left = finder.castView(view, R.id.fl_unread_view_left, "field 'fl_unread_view_left'");
    view = finder.findRequiredView(source, R.id.tv_unread_message, "field 'tv_unread_message'");
    target.tv_unread_message = finder.castView(view, R.id.tv_unread_message, "field 'tv_unread_message'");
    view = finder.findRequiredView(source, R.id.ll_app_helper, "field 'll_app_helper'");
    target.ll_app_helper = finder.castView(view, R.id.ll_app_helper, "field 'll_app_helper'");
    view = finder.findRequiredView(source, R.id.rl_app_helper, "field 'rl_app_helper'");
    target.rl_app_helper = finder.castView(view, R.id.rl_app_helper, "field 'rl_app_helper'");
    view = finder.findRequiredView(source, R.id.iv_create_group, "field 'iv_create_group'");
    target.iv_create_group = finder.castView(view, R.id.iv_create_group, "field 'iv_create_group'");
  }

  /**
   * Nulls exactly the fields that bind set, so the fragment keeps no references to views once its
   * view is gone.
   */
  @Override public void unbind(T target) {
    target.tv_message_time = null;
    target.tv_message_content = null;
    target.fl_unread_view_left = null;
    target.tv_unread_message = null;
    target.ll_app_helper = null;
    target.rl_app_helper = null;
    target.iv_create_group = null;
  }
}
