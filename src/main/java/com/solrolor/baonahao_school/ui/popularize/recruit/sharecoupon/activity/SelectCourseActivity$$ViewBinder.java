/*
 * ButterKnife view binder for SelectCourseActivity: bind looks up each view the activity needs in
 * the source, casts it to the field's type and stores it on the target. It then attaches a click
 * listener to the back, course search, campus search and save views, and each listener forwards to
 * the target's single onClick, which tells the views apart by id. unbind nulls the six view fields
 * so the activity stops holding them; the click listeners stay attached to the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class SelectCourseActivity$$ViewBinder<T extends SelectCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the bound layout lacks the
    // id, and castView does the same when the view has another type, so the layout must declare
    // every id here with a matching widget type.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (ListView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.filterLayout, "field 'filterLayout'");
    target.filterLayout = (LinearLayout) finder.castView(view, R.id.filterLayout, "field 'filterLayout'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.rlTitleBar, "field 'rlTitleBar'");
    target.rlTitleBar = (RelativeLayout) finder.castView(view, R.id.rlTitleBar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.marketingTypeText, "field 'marketingTypeText'");
    target.marketingTypeText = (TextView) finder.castView(view, R.id.marketingTypeText, "field 'marketingTypeText'");
    view = finder.findRequiredView(source, R.id.icBack, "method 'onClick'");
    // Each listener is a DebouncingOnClickListener, so ButterKnife drops a click that arrives
    // right after another one; all four views share the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.searchCourse, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.searchCampus, "method 'onClick'");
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
    // After this the six fields are null, so any code that touches them after unbind throws a
    // NullPointerException.
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.filterLayout = null;
    target.emptyPage = null;
    target.rlTitleBar = null;
    target.marketingTypeText = null;
  }
}
