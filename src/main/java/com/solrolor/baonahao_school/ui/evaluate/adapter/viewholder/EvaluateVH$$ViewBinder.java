/*
 * Connects the nine views of EvaluateVH to its fields. bind finds each required view by resource
 * id in the source and stores it on the target, casting it to the field's declared type. unbind
 * sets all nine fields back to null. The quoted field name in each lookup is the text used in the
 * error if the layout lacks that id. An id missing from the layout therefore fails at bind time
 * rather than later when the holder draws an evaluation.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EvaluateVH$$ViewBinder<T extends EvaluateVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = finder.<ImageView>castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.student_name, "field 'student_name'");
    target.student_name = finder.<TextView>castView(view, R.id.student_name, "field 'student_name'");
    view = finder.findRequiredView(source, R.id.evaluate_time, "field 'evaluate_time'");
    target.evaluate_time = finder.<TextView>castView(view, R.id.evaluate_time, "field 'evaluate_time'");
    view = finder.findRequiredView(source, R.id.pingfen, "field 'pingfen'");
    target.pingfen = finder.<RatingBar>castView(view, R.id.pingfen, "field 'pingfen'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.<TextView>castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.dianpingContent, "field 'dianpingContent'");
    target.dianpingContent = finder.<TextView>castView(view, R.id.dianpingContent, "field 'dianpingContent'");
    // act is the container that receives one inflated row per evaluation label.
    view = finder.findRequiredView(source, R.id.act, "field 'act'");
    target.act = finder.<LinearLayout>castView(view, R.id.act, "field 'act'");
    // pingyu is stored without a cast because its field is a plain View. The holder later looks up
    // the title and value TextViews inside it.
    view = finder.findRequiredView(source, R.id.pingyu, "field 'pingyu'");
    target.pingyu = view;
    // This RecyclerView hosts the grid of the evaluation's video and image thumbnails.
    view = finder.findRequiredView(source, R.id.recycleImage, "field 'recycleImage'");
    target.recycleImage = finder.<RecyclerView>castView(view, R.id.recycleImage, "field 'recycleImage'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared here. Adding a field to bind needs a matching line in
    // this method.
    target.studentPhoto = null;
    target.student_name = null;
    target.evaluate_time = null;
    target.pingfen = null;
    target.fenshu = null;
    target.dianpingContent = null;
    target.act = null;
    target.pingyu = null;
    target.recycleImage = null;
  }
}
