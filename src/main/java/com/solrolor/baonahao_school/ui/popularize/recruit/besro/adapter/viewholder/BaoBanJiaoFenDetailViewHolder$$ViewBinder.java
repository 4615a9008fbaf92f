/*
 * Attaches the classTimeState, attendanceState and commissionState TextView fields of a
 * BaoBanJiaoFenDetailViewHolder to the views with matching ids in a source, and nulls them in
 * unbind. The holder reads these fields in attachContext, so they must be bound before that call
 * and cannot be used after unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaoBanJiaoFenDetailViewHolder$$ViewBinder<T extends BaoBanJiaoFenDetailViewHolder> implements ButterKnife.ViewBinder<T> {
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
