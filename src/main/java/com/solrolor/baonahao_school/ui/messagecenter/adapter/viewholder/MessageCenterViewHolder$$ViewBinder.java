/*
 * Connects the five view fields of MessageCenterViewHolder to views in its item layout by id, and
 * clears them again on unbind.
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

// Generated code from Butter Knife. Do not modify!
public class MessageCenterViewHolder$$ViewBinder<T extends MessageCenterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent under source, so the row layout must contain all
    // five ids.
    view = finder.findRequiredView(source, R.id.messageCenterTime, "field 'messageCenterTime'");
    // castView casts the found view to the declared field type, here TextView.
    target.messageCenterTime = finder.castView(view, R.id.messageCenterTime, "field 'messageCenterTime'");
    view = finder.findRequiredView(source, R.id.messageCenterImage, "field 'messageCenterImage'");
    target.messageCenterImage = finder.castView(view, R.id.messageCenterImage, "field 'messageCenterImage'");
    view = finder.findRequiredView(source, R.id.itemNotificationTitle, "field 'itemNotificationTitle'");
    target.itemNotificationTitle = finder.castView(view, R.id.itemNotificationTitle, "field 'itemNotificationTitle'");
    view = finder.findRequiredView(source, R.id.messageCenterContent, "field 'messageCenterContent'");
    target.messageCenterContent = finder.castView(view, R.id.messageCenterContent, "field 'messageCenterContent'");
    view = finder.findRequiredView(source, R.id.red, "field 'red'");
    target.red = finder.castView(view, R.id.red, "field 'red'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views once they are unbound.
    target.messageCenterTime = null;
    target.messageCenterImage = null;
    target.itemNotificationTitle = null;
    target.messageCenterContent = null;
    target.red = null;
  }
}
