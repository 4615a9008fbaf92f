/*
 * Connects ChannelManagementActivity's channel list, error page and permission layout to its
 * fields through ButterKnife. Each id must be present on the source for the required lookup to
 * succeed, and each view is cast into its field. No click listeners are installed. unbind nulls
 * the three fields so the activity stops holding the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ChannelManagementActivity$$ViewBinder<T extends ChannelManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.channels, "field 'channels'");
    target.channels = finder.castView(view, R.id.channels, "field 'channels'");
    view = finder.findRequiredView(source, R.id.errorPage, "field 'errorPage'");
    target.errorPage = finder.castView(view, R.id.errorPage, "field 'errorPage'");
    view = finder.findRequiredView(source, R.id.permissionDenial, "field 'permissionDenial'");
    target.permissionDenial = finder.castView(view, R.id.permissionDenial, "field 'permissionDenial'");
  }

  @Override public void unbind(T target) {
    target.channels = null;
    target.errorPage = null;
    target.permissionDenial = null;
  }
}
