/*
 * Connects ChannelDetailActivity's fields to the views in its layout through ButterKnife. bind
 * looks up each id on the source and casts the view into the matching target field. It gives
 * switcher, inviteSRO and cityFilterAgent a debounced click listener that forwards to the target's
 * single onClick(View). cityFilterAgent only gets the listener and is stored in no field. unbind
 * nulls the nine fields but leaves the listeners set in bind in place. bind needs the layout to
 * exist already, because every lookup is a required one.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ChannelDetailActivity$$ViewBinder<T extends ChannelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the failure message when the id is absent, so it names
    // both the field and the click method tied to this view.
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher' and method 'onClick'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    // view still holds the switcher at this point, so the listener goes on the view just stored;
    // view is reused for each lookup, so each listener must follow its own lookup before view is
    // reassigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cityName, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.cityName, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.arrowCursor, "field 'arrowCursor'");
    target.arrowCursor = finder.castView(view, R.id.arrowCursor, "field 'arrowCursor'");
    view = finder.findRequiredView(source, R.id.sroTotal, "field 'sroTotal'");
    target.sroTotal = finder.castView(view, R.id.sroTotal, "field 'sroTotal'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.inviteSRO, "field 'inviteSRO' and method 'onClick'");
    target.inviteSRO = finder.castView(view, R.id.inviteSRO, "field 'inviteSRO'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topFloatingAnchor, "field 'topFloatingAnchor'");
    target.topFloatingAnchor = finder.castView(view, R.id.topFloatingAnchor, "field 'topFloatingAnchor'");
    // This id is bound for clicks only, which is why the target has no field for it and unbind
    // does not clear anything for it.
    view = finder.findRequiredView(source, R.id.cityFilterAgent, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the debounced listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.switcher = null;
    target.cityName = null;
    target.arrowCursor = null;
    target.sroTotal = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.emptyPage = null;
    target.inviteSRO = null;
    target.topFloatingAnchor = null;
  }
}
