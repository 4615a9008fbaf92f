/*
 * Wires the three TextView fields of MyHarvestReceiveRewardHolder (campus name, time and award
 * amount) to views in a reward row. It does this through ButterKnife's findRequiredView and
 * castView. unbind sets the same three fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestReceiveRewardHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestReceiveRewardHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If any id is missing from source, bind stops with ButterKnife's error and the fields after it
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCampusName, "field 'tvCampusName'");
    target.tvCampusName = finder.castView(view, R.id.tvCampusName, "field 'tvCampusName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvAwardAmount, "field 'tvAwardAmount'");
    target.tvAwardAmount = finder.castView(view, R.id.tvAwardAmount, "field 'tvAwardAmount'");
  }

  @Override public void unbind(T target) {
    target.tvCampusName = null;
    target.tvTime = null;
    target.tvAwardAmount = null;
  }
}
