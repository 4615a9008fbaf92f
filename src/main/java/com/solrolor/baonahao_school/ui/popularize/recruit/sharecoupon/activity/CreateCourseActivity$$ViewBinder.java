/*
 * Wires each widget of the course-creation screen into the matching field of a
 * CreateCourseActivity and routes its taps back to that activity. bind looks up every id in source
 * through the Finder, casts the view to the field's type and assigns it. Seven of the views also
 * get a debouncing click listener that hands the tapped view to target.onClick, where the view id
 * picks the action. unbind sets all eighteen fields back to null, so its list has to match the
 * fields assigned in bind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class CreateCourseActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.CreateCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view by id and then
    // casts it. A missing view, or a view of the wrong type, stops binding with an exception that
    // carries the quoted field description.
    View view;
    view = finder.findRequiredView(source, R.id.courseName, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.courseName, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.courseRealPrice, "field 'courseRealPrice'");
    target.courseRealPrice = finder.castView(view, R.id.courseRealPrice, "field 'courseRealPrice'");
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tvTeacherName, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.tvLessonTime, "field 'tvLessonTime'");
    target.tvLessonTime = finder.castView(view, R.id.tvLessonTime, "field 'tvLessonTime'");
    view = finder.findRequiredView(source, R.id.merchantAddress, "field 'merchantAddress'");
    target.merchantAddress = finder.castView(view, R.id.merchantAddress, "field 'merchantAddress'");
    view = finder.findRequiredView(source, R.id.singUpCount, "field 'singUpCount'");
    target.singUpCount = finder.castView(view, R.id.singUpCount, "field 'singUpCount'");
    // The description names both the field and onClick because this view is used twice: it is
    // stored as the editSingUpCount field and it is also registered as a click source.
    view = finder.findRequiredView(source, R.id.editSingUpCount, "field 'editSingUpCount' and method 'onClick'");
    target.editSingUpCount = finder.castView(view, R.id.editSingUpCount, "field 'editSingUpCount'");
    // DebouncingOnClickListener drops a tap that arrives while the previous one is still being
    // handled. This keeps a quick double tap from running the activity's click action twice, for
    // example opening the picker or the confirm popup again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        // All seven listeners call the same target.onClick, which tells them apart only by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.editCoursePrice, "field 'editCoursePrice' and method 'onClick'");
    target.editCoursePrice = finder.castView(view, R.id.editCoursePrice, "field 'editCoursePrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llGrouplayout, "field 'llGrouplayout'");
    target.llGrouplayout = finder.castView(view, R.id.llGrouplayout, "field 'llGrouplayout'");
    view = finder.findRequiredView(source, R.id.editGroupCount, "field 'editGroupCount' and method 'onClick'");
    target.editGroupCount = finder.castView(view, R.id.editGroupCount, "field 'editGroupCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSingUpCount, "field 'tvSingUpCount'");
    target.tvSingUpCount = finder.castView(view, R.id.tvSingUpCount, "field 'tvSingUpCount'");
    view = finder.findRequiredView(source, R.id.tvCoursePrice, "field 'tvCoursePrice'");
    target.tvCoursePrice = finder.castView(view, R.id.tvCoursePrice, "field 'tvCoursePrice'");
    // The start and end time text views are made clickable here; in the activity, their taps open
    // the date picker instead of taking typed input.
    view = finder.findRequiredView(source, R.id.tvstartTime, "field 'tvstartTime' and method 'onClick'");
    target.tvstartTime = finder.castView(view, R.id.tvstartTime, "field 'tvstartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvendTime, "field 'tvendTime' and method 'onClick'");
    target.tvendTime = finder.castView(view, R.id.tvendTime, "field 'tvendTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPreview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = finder.castView(view, R.id.tvPreview, "field 'tvPreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // The publish view gets a listener here, and the activity also uses it as the anchor when it
    // shows its confirmation popup.
    view = finder.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = finder.castView(view, R.id.tvPublish, "field 'tvPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rlOperate, "field 'rlOperate'");
    target.rlOperate = finder.castView(view, R.id.rlOperate, "field 'rlOperate'");
  }

  /**
   * Clearing the fields drops the activity's references to the views. The click listeners set in
   * bind are not removed and stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.courseName = null;
    target.courseRealPrice = null;
    target.courseAvatar = null;
    target.tvTeacherName = null;
    target.tvLessonTime = null;
    target.merchantAddress = null;
    target.singUpCount = null;
    target.editSingUpCount = null;
    target.editCoursePrice = null;
    target.llGrouplayout = null;
    target.editGroupCount = null;
    target.tvSingUpCount = null;
    target.tvCoursePrice = null;
    target.tvstartTime = null;
    target.tvendTime = null;
    target.tvPreview = null;
    target.tvPublish = null;
    target.rlOperate = null;
  }
}
