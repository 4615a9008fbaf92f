/*
 * Connects the eleven views of an EvaluateGetVH: six text labels, two images and three RatingBars.
 * For each field, bind runs findRequiredView and then castView. A layout missing any of these IDs,
 * or giving one a different view type, therefore fails at bind time with the quoted field name
 * rather than later when the view is used. unbind nulls all eleven fields, so the holder keeps no
 * reference to any of the views afterwards.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EvaluateGetVH$$ViewBinder<T extends EvaluateGetVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jieshu, "field 'jieshu'");
    target.jieshu = finder.castView(view, R.id.jieshu, "field 'jieshu'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    // The three score fields are cast to RatingBar here, so the views with these IDs must be
    // RatingBars or the cast fails and names the field.
    view = finder.findRequiredView(source, R.id.jiaoxuetaidu, "field 'jiaoxuetaidu'");
    target.jiaoxuetaidu = finder.castView(view, R.id.jiaoxuetaidu, "field 'jiaoxuetaidu'");
    view = finder.findRequiredView(source, R.id.xuexixiaoguo, "field 'xuexixiaoguo'");
    target.xuexixiaoguo = finder.castView(view, R.id.xuexixiaoguo, "field 'xuexixiaoguo'");
    view = finder.findRequiredView(source, R.id.kehoufuwu, "field 'kehoufuwu'");
    target.kehoufuwu = finder.castView(view, R.id.kehoufuwu, "field 'kehoufuwu'");
    view = finder.findRequiredView(source, R.id.student_name, "field 'student_name'");
    target.student_name = finder.castView(view, R.id.student_name, "field 'student_name'");
    view = finder.findRequiredView(source, R.id.evaluate_time, "field 'evaluate_time'");
    target.evaluate_time = finder.castView(view, R.id.evaluate_time, "field 'evaluate_time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The student photo is bound as an ImageView, while the course avatar above is its own
    // separate ImageView. Their IDs must not be swapped in the layout.
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'");
    target.banjiType = finder.castView(view, R.id.banjiType, "field 'banjiType'");
  }

  @Override
  public void unbind(T target) {
    // Any EvaluateGetVH code that reads these fields after unbinding would see null until bind is
    // called again.
    target.jieshu = null;
    target.class_name = null;
    target.courseAvatar = null;
    target.jiaoxuetaidu = null;
    target.xuexixiaoguo = null;
    target.kehoufuwu = null;
    target.student_name = null;
    target.evaluate_time = null;
    target.content = null;
    target.studentPhoto = null;
    target.banjiType = null;
  }
}
