/*
 * Fills and clears the view fields of HomeWorkContextActivity. bind looks up each required view by
 * its resource id in the source and casts it into the matching field. unbind sets the same fields
 * back to null. Every lookup is a required one, so a layout that lacks any of these ids makes bind
 * fail instead of leaving a null field. The description string passed with each id names the field
 * in that failure message.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView;

public class HomeWorkContextActivity$$ViewBinder<T extends HomeWorkContextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each id is found and then cast, in the same order
    // as the fields are declared here.
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.home_work_title, "field 'homeWorkTitle'");
    target.homeWorkTitle = finder.castView(view, R.id.home_work_title, "field 'homeWorkTitle'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.keci, "field 'keci'");
    target.keci = finder.castView(view, R.id.keci, "field 'keci'");
    view = finder.findRequiredView(source, R.id.show_info, "field 'showInfo'");
    target.showInfo = finder.castView(view, R.id.show_info, "field 'showInfo'");
    view = finder.findRequiredView(source, R.id.home_work_image, "field 'homeWorkImage'");
    target.homeWorkImage = finder.castView(view, R.id.home_work_image, "field 'homeWorkImage'");
    view = finder.findRequiredView(source, R.id.recordReader, "field 'recordReader'");
    target.recordReader = finder.castView(view, R.id.recordReader, "field 'recordReader'");
    // emptyPage is bound last, but it must still be present. HomeWorkContextActivity changes its
    // visibility on every load result.
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the ten fields bound above. After that the activity keeps no reference
    // to the views, and code that touches them must expect null.
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
    target.homeWorkTitle = null;
    target.time = null;
    target.keci = null;
    target.showInfo = null;
    target.homeWorkImage = null;
    target.recordReader = null;
    target.emptyPage = null;
  }
}
