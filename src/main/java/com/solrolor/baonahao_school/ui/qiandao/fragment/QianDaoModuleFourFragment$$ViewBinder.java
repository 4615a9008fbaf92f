/*
 * Extends the base binder for QianDaoModuleFourFragment. bind runs the base lookups first, then
 * finds the three date text views that initViews fills. unbind clears the base fields before these
 * three. The module-four layout must contain all eight ids.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QianDaoModuleFourFragment$$ViewBinder<T extends QianDaoModuleFourFragment> extends BaseQianDaoFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.tvQianDaoDay = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoDay, "field 'tvQianDaoDay'"), R.id.tvQianDaoDay, "field 'tvQianDaoDay'");
    target.tvQianDaoXinQi = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'"), R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'");
    target.tvQianDaoNianYue = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'"), R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvQianDaoDay = null;
    target.tvQianDaoXinQi = null;
    target.tvQianDaoNianYue = null;
  }
}
