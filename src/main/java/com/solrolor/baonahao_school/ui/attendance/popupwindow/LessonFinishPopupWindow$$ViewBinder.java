/*
 * Binds the popup's image grid for ButterKnife: bind looks up the required view with id
 * moments_images through the finder and casts it into the field, and unbind sets that field back
 * to null.
 */
package com.solrolor.baonahao_school.ui.attendance.popupwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class LessonFinishPopupWindow$$ViewBinder<T extends LessonFinishPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_images, "field 'momentsImages'");
    target.momentsImages = finder.castView(view, R.id.moments_images, "field 'momentsImages'");
  }

  @Override public void unbind(T target) {
    target.momentsImages = null;
  }
}
