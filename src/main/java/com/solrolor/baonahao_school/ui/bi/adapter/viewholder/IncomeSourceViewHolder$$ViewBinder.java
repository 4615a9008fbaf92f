/*
 * Binds the name and money TextViews of an IncomeSourceViewHolder by id, requiring both views, and
 * clears the two fields on unbind. It is reached from IncomeSourceViewHolder.initView through
 * ButterKnife.bind.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IncomeSourceViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.adapter.viewholder.IncomeSourceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.money = null;
  }
}
