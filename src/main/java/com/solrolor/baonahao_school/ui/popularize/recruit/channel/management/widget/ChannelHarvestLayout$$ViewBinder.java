/*
 * Wires a ChannelHarvestLayout to its inflated children. Five text views go into its fields, and
 * clicks on the detail button are forwarded to its onClick. The button is not kept in a field, so
 * unbind clears only the five text views and the click listener stays on the button.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class ChannelHarvestLayout$$ViewBinder<T extends ChannelHarvestLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required; a missing id fails with the name of the field or method it was
    // meant for.
    view = finder.findRequiredView(source, R.id.harvestName, "field 'harvestName'");
    target.harvestName = finder.castView(view, R.id.harvestName, "field 'harvestName'");
    view = finder.findRequiredView(source, R.id.monthHarvest, "field 'monthHarvest'");
    target.monthHarvest = finder.castView(view, R.id.monthHarvest, "field 'monthHarvest'");
    view = finder.findRequiredView(source, R.id.monthHarvestTitle, "field 'monthHarvestTitle'");
    target.monthHarvestTitle = finder.castView(view, R.id.monthHarvestTitle, "field 'monthHarvestTitle'");
    view = finder.findRequiredView(source, R.id.totalHarvest, "field 'totalHarvest'");
    target.totalHarvest = finder.castView(view, R.id.totalHarvest, "field 'totalHarvest'");
    view = finder.findRequiredView(source, R.id.totalHarvestTitle, "field 'totalHarvestTitle'");
    target.totalHarvestTitle = finder.castView(view, R.id.totalHarvestTitle, "field 'totalHarvestTitle'");
    view = finder.findRequiredView(source, R.id.retrieveDetail, "method 'onClick'");
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.harvestName = null;
    target.monthHarvest = null;
    target.monthHarvestTitle = null;
    target.totalHarvest = null;
    target.totalHarvestTitle = null;
  }
}
