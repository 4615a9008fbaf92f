/*
 * Wires the two buttons of MerchantBIDataAnalysisActivity. bind finds the userRecruitment and
 * ivBack views and routes clicks on both to the activity's single onClick, which tells them apart
 * by id. Each listener is a DebouncingOnClickListener, which drops a click that comes right after
 * one it has just handled. unbind clears nothing because no view is kept in a field.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantBIDataAnalysisActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.activity.MerchantBIDataAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userRecruitment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
