/*
 * Wires the nine view fields of EmployeeBIFragment to views looked up by id in a source, and
 * clears them again. bind has to run once the layout holding these ids exists. unbind drops the
 * references so the target no longer holds the views.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.CircleIndicator;
import com.solrolor.baonahao_school.widget.RoundImageView;
import com.solrolor.baonahao_school.widget.lazzyviewpager.JazzyViewPager;

public class EmployeeBIFragment$$ViewBinder<T extends EmployeeBIFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast to the field's declared type.
   * ButterKnife's finder fails, naming the quoted field, as soon as an id is absent or its view
   * has the wrong type. A layout missing any of these ids therefore stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teacherAvatar, "field 'teacherAvatar'");
    target.teacherAvatar = finder.castView(view, R.id.teacherAvatar, "field 'teacherAvatar'");
    view = finder.findRequiredView(source, R.id.classNumber, "field 'classNumber'");
    target.classNumber = finder.castView(view, R.id.classNumber, "field 'classNumber'");
    view = finder.findRequiredView(source, R.id.studentNumber, "field 'studentNumber'");
    target.studentNumber = finder.castView(view, R.id.studentNumber, "field 'studentNumber'");
    view = finder.findRequiredView(source, R.id.comprehensiveRanking, "field 'comprehensiveRanking'");
    target.comprehensiveRanking = finder.castView(view, R.id.comprehensiveRanking, "field 'comprehensiveRanking'");
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.merchantCreateTime, "field 'merchantCreateTime'");
    target.merchantCreateTime = finder.castView(view, R.id.merchantCreateTime, "field 'merchantCreateTime'");
    view = finder.findRequiredView(source, R.id.employeeBIStatusCharts, "field 'employeeBIStatusCharts'");
    target.employeeBIStatusCharts = finder.castView(view, R.id.employeeBIStatusCharts, "field 'employeeBIStatusCharts'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.circleIndicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.circleIndicator, "field 'circleIndicator'");
  }

  /**
   * Sets every field bound above back to null, so any use of them between this call and the next
   * bind sees null.
   */
  @Override public void unbind(T target) {
    target.teacherAvatar = null;
    target.classNumber = null;
    target.studentNumber = null;
    target.comprehensiveRanking = null;
    target.merchantName = null;
    target.merchantCreateTime = null;
    target.employeeBIStatusCharts = null;
    target.swipeLayout = null;
    target.circleIndicator = null;
  }
}
