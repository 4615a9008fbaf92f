/*
 * Connects the five shared views of BaseQianDaoFragment to its fields through ButterKnife. bind
 * looks each id up in the source and casts it to the field's type, and unbind clears the same
 * fields. The module binders extend this class and call super first, so the shared fields are set
 * before their own.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaseQianDaoFragment$$ViewBinder<T extends BaseQianDaoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead of
   * leaving a null field. The quoted text names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgQianDao = finder.castView((View) finder.findRequiredView(source, R.id.imgQianDao, "field 'imgQianDao'"), R.id.imgQianDao, "field 'imgQianDao'");
    target.tvQianDaoJiGouContext = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoJiGouContext, "field 'tvQianDaoJiGouContext'"), R.id.tvQianDaoJiGouContext, "field 'tvQianDaoJiGouContext'");
    target.imgQianDaoJiGou = finder.castView((View) finder.findRequiredView(source, R.id.imgQianDaoJiGou, "field 'imgQianDaoJiGou'"), R.id.imgQianDaoJiGou, "field 'imgQianDaoJiGou'");
    target.tvQianDaoJiGouName = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoJiGouName, "field 'tvQianDaoJiGouName'"), R.id.tvQianDaoJiGouName, "field 'tvQianDaoJiGouName'");
    target.frameImg = finder.castView((View) finder.findRequiredView(source, R.id.frameImg, "field 'frameImg'"), R.id.frameImg, "field 'frameImg'");
  }

  /**
   * Clearing the references stops the fragment from holding its views after unbinding. The fields
   * stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.imgQianDao = null;
    target.tvQianDaoJiGouContext = null;
    target.imgQianDaoJiGou = null;
    target.tvQianDaoJiGouName = null;
    target.frameImg = null;
  }
}
