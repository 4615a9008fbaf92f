/*
 * ButterKnife binder for the four action TextViews of a CrmGongHaiPopupWindow. bind looks each one
 * up by id in the source, fails with the quoted field name if a view is absent, then casts it and
 * stores it on the target. unbind clears all four fields so the target stops referencing the
 * views.
 */
package com.solrolor.baonahao_school.widget.crm;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmGongHaiPopupWindow$$ViewBinder<T extends CrmGongHaiPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGongHaiCreateCustomer, "field 'tvGongHaiCreateCustomer'");
    target.tvGongHaiCreateCustomer = finder.castView(view, R.id.tvGongHaiCreateCustomer, "field 'tvGongHaiCreateCustomer'");
    view = finder.findRequiredView(source, R.id.tvGongHaiLingQu, "field 'tvGongHaiLingQu'");
    target.tvGongHaiLingQu = finder.castView(view, R.id.tvGongHaiLingQu, "field 'tvGongHaiLingQu'");
    view = finder.findRequiredView(source, R.id.tvGongHaiFengPei, "field 'tvGongHaiFengPei'");
    target.tvGongHaiFengPei = finder.castView(view, R.id.tvGongHaiFengPei, "field 'tvGongHaiFengPei'");
    view = finder.findRequiredView(source, R.id.tvGongHaiJiLu, "field 'tvGongHaiJiLu'");
    target.tvGongHaiJiLu = finder.castView(view, R.id.tvGongHaiJiLu, "field 'tvGongHaiJiLu'");
  }

  @Override public void unbind(T target) {
    target.tvGongHaiCreateCustomer = null;
    target.tvGongHaiLingQu = null;
    target.tvGongHaiFengPei = null;
    target.tvGongHaiJiLu = null;
  }
}
