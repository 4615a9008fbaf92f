/*
 * Binds the merchantName, parentPhone and realIncome TextView fields of a BaoMingJiaoFeiViewHolder
 * to views found by id in the source, and unbind releases them by setting each to null. A missing
 * view makes the required lookup fail, with the field name in the failure message.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaoMingJiaoFeiViewHolder$$ViewBinder<T extends BaoMingJiaoFeiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.parentPhone, "field 'parentPhone'");
    target.parentPhone = finder.castView(view, R.id.parentPhone, "field 'parentPhone'");
    view = finder.findRequiredView(source, R.id.realIncome, "field 'realIncome'");
    target.realIncome = finder.castView(view, R.id.realIncome, "field 'realIncome'");
  }

  @Override public void unbind(T target) {
    target.merchantName = null;
    target.parentPhone = null;
    target.realIncome = null;
  }
}
