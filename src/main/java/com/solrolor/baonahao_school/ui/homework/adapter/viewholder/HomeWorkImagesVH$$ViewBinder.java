/*
 * Connects the five view fields of a HomeWorkImagesVH to the matching views in its row when bound,
 * and sets them back to null when unbound.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkImagesVH$$ViewBinder<T extends HomeWorkImagesVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description if the id is absent from source, and
    // castView fails if the view is not the field's type. A row layout missing any of these five
    // views therefore breaks binding immediately.
    target.homeWorkImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.homeWorkImage, "field 'homeWorkImage'"), R.id.homeWorkImage, "field 'homeWorkImage'");
    target.homeworkAdd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.homeworkAdd, "field 'homeworkAdd'"), R.id.homeworkAdd, "field 'homeworkAdd'");
    target.homeWorkDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.homeWorkDelete, "field 'homeWorkDelete'"), R.id.homeWorkDelete, "field 'homeWorkDelete'");
    target.tv_duration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'"), R.id.tv_duration, "field 'tv_duration'");
    target.play = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.play, "field 'play'"), R.id.play, "field 'play'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field stops the holder from keeping references to the row's views after unbind.
    target.homeWorkImage = null;
    target.homeworkAdd = null;
    target.homeWorkDelete = null;
    target.tv_duration = null;
    target.play = null;
  }
}
