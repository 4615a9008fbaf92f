/*
 * Binds and releases the four view fields of YongJinSettingActivity for ButterKnife: bind looks
 * each view up by id in the source and casts it to the field's type, and unbind sets the same
 * fields back to null. findRequiredView throws when an id is missing, so every id listed here must
 * exist in the activity's layout.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class YongJinSettingActivity$$ViewBinder<T extends YongJinSettingActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.indicator = (FixedIndicatorView) finder.castView((View) finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'"), R.id.fixedIndicatorView, "field 'indicator'");
    target.indicatorPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'"), R.id.indicatorPager, "field 'indicatorPager'");
    target.llContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.emptyPage = (EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields read as null, so the activity's views can be released with it.
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
    target.emptyPage = null;
  }
}
