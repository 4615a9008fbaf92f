/*
 * Wires the three TextView fields of MyHarvestRegistrationFeeDetailHolder (lesson, attendance
 * state and commission state) to a row's views. It does this with ButterKnife's findRequiredView
 * and castView. unbind clears the same three fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestRegistrationFeeDetailHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestRegistrationFeeDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires the id to exist in source. The description string names the field in the
   * resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classTimeState, "field 'classTimeState'");
    target.classTimeState = finder.castView(view, R.id.classTimeState, "field 'classTimeState'");
    view = finder.findRequiredView(source, R.id.attendanceState, "field 'attendanceState'");
    target.attendanceState = finder.castView(view, R.id.attendanceState, "field 'attendanceState'");
    view = finder.findRequiredView(source, R.id.commissionState, "field 'commissionState'");
    target.commissionState = finder.castView(view, R.id.commissionState, "field 'commissionState'");
  }

  @Override public void unbind(T target) {
    target.classTimeState = null;
    target.attendanceState = null;
    target.commissionState = null;
  }
}
