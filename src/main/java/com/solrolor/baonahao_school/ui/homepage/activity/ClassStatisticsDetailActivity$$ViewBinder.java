/*
 * Connects ClassStatisticsDetailActivity to its layout: bind finds the avatar image, the name
 * text, the list and the empty page by id in the source, requires each one to exist and casts it
 * to the field's type; unbind nulls all four fields.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class ClassStatisticsDetailActivity$$ViewBinder<T extends ClassStatisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.courseAvatar = finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
    target.tvStudentName = finder.castView((View) finder.findRequiredView(source, R.id.tvStudentName, "field 'tvStudentName'"), R.id.tvStudentName, "field 'tvStudentName'");
    // The layout id swipe_target is bound to the field named swipeTarget.
    target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Clearing these references means the activity no longer holds on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.courseAvatar = null;
    target.tvStudentName = null;
    target.swipeTarget = null;
    target.emptyPage = null;
  }
}
