/*
 * ButterKnife binder for SelectCourseTimeActivity: bind finds the title text and the year, month,
 * day and hour wheels, casts each to its field type, and sends clicks on the back and save views
 * through debounced listeners to the activity's onClick. unbind drops the five view references.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelDayPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelHourPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelMonthPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelYearPicker;

public class SelectCourseTimeActivity$$ViewBinder<T extends SelectCourseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type makes findRequiredView or castView fail with a
    // message naming the quoted field, so the bound layout must declare all of these ids with
    // matching widget types.
    view = finder.findRequiredView(source, R.id.displayTime, "field 'displayTime'");
    target.displayTime = (TextView) finder.castView(view, R.id.displayTime, "field 'displayTime'");
    view = finder.findRequiredView(source, R.id.wheelYearPicker, "field 'wheelYearPicker'");
    target.wheelYearPicker = (WheelYearPicker) finder.castView(view, R.id.wheelYearPicker, "field 'wheelYearPicker'");
    view = finder.findRequiredView(source, R.id.wheelMonthPicker, "field 'wheelMonthPicker'");
    target.wheelMonthPicker = (WheelMonthPicker) finder.castView(view, R.id.wheelMonthPicker, "field 'wheelMonthPicker'");
    view = finder.findRequiredView(source, R.id.wheelDayPicker, "field 'wheelDayPicker'");
    target.wheelDayPicker = (WheelDayPicker) finder.castView(view, R.id.wheelDayPicker, "field 'wheelDayPicker'");
    view = finder.findRequiredView(source, R.id.wheelHourPicker, "field 'wheelHourPicker'");
    target.wheelHourPicker = (WheelHourPicker) finder.castView(view, R.id.wheelHourPicker, "field 'wheelHourPicker'");
    view = finder.findRequiredView(source, R.id.icBack, "method 'onClick'");
    // Both buttons share one onClick, and the activity switches on v.getId() to tell back from
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.saveData, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay attached to the views; only the activity's fields are cleared.
    target.displayTime = null;
    target.wheelYearPicker = null;
    target.wheelMonthPicker = null;
    target.wheelDayPicker = null;
    target.wheelHourPicker = null;
  }
}
