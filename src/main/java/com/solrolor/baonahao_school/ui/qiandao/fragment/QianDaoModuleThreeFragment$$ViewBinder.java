/*
 * Extends the base binder for QianDaoModuleThreeFragment and adds only the year-month and weekday
 * views, with no day view. bind calls super first, and unbind clears the base fields before these
 * two.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QianDaoModuleThreeFragment$$ViewBinder<T extends QianDaoModuleThreeFragment> extends BaseQianDaoFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.tvQianDaoNianYue = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'"), R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'");
    target.tvQianDaoXinQi = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'"), R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvQianDaoNianYue = null;
    target.tvQianDaoXinQi = null;
  }
}
