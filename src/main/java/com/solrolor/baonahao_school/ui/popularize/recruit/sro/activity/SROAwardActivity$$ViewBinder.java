/*
 * Binds SROAwardActivity's views and click handlers: bind finds every required id, stores eight of
 * them in fields, and attaches debounced click listeners to the award button and the campus-agent
 * view, both calling the activity's onClick; unbind clears the eight fields but leaves the
 * listeners on the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SROAwardActivity$$ViewBinder<T extends  SROAwardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dataFrame, "field 'dataFrame'");
    // dataFrame is declared as a plain View, so the found view is assigned without a cast.
    target.dataFrame = view;
    view = finder.findRequiredView(source, R.id.emptyFrame, "field 'emptyFrame'");
    target.emptyFrame = finder.castView(view, R.id.emptyFrame, "field 'emptyFrame'");
    view = finder.findRequiredView(source, R.id.balanceCoins, "field 'balanceCoins'");
    target.balanceCoins = finder.castView(view, R.id.balanceCoins, "field 'balanceCoins'");
    view = finder.findRequiredView(source, R.id.awardSets, "field 'awardSets'");
    target.awardSets = finder.castView(view, R.id.awardSets, "field 'awardSets'");
    view = finder.findRequiredView(source, R.id.awardCoins, "field 'awardCoins'");
    target.awardCoins = finder.castView(view, R.id.awardCoins, "field 'awardCoins'");
    view = finder.findRequiredView(source, R.id.awardTips, "field 'awardTips'");
    target.awardTips = finder.castView(view, R.id.awardTips, "field 'awardTips'");
    view = finder.findRequiredView(source, R.id.awardCampus, "field 'awardCampus'");
    target.awardCampus = finder.castView(view, R.id.awardCampus, "field 'awardCampus'");
    // The award id is both a field and a click source, so one lookup serves both and its
    // description names both uses.
    view = finder.findRequiredView(source, R.id.award, "field 'award' and method 'onClick'");
    target.award = finder.castView(view, R.id.award, "field 'award'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // awardCampusAgent has no field; its view is looked up only to attach the click listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.awardCampusAgent, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.dataFrame = null;
    target.emptyFrame = null;
    target.balanceCoins = null;
    target.awardSets = null;
    target.awardCoins = null;
    target.awardTips = null;
    target.awardCampus = null;
    target.award = null;
  }
}
