/*
 * Connects CommissionThreeSeekBar to its three option TextViews: bind looks up each required view
 * by id in the source and stores it in the matching field, and unbind clears all three. No
 * listeners are attached here, because the widget's constructor registers them itself.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CommissionThreeSeekBar$$ViewBinder<T extends CommissionThreeSeekBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.three, "field 'three'");
    target.three = finder.castView(view, R.id.three, "field 'three'");
  }

  @Override
  public void unbind(T target) {
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
