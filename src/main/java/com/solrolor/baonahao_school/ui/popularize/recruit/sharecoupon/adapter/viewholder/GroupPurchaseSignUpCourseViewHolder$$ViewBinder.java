/*
 * Connects the thirteen view fields of GroupPurchaseSignUpCourseViewHolder to the views in its row
 * layout, and disconnects them again. ButterKnife.bind in the holder's constructor runs bind. It
 * finds each id, casts the view to the field's type and assigns it. unbind sets the same thirteen
 * fields to null. The set of ids matches the end-of-course holder's binder plus browseNumber and
 * sharePlatform, so the row layout must contain all thirteen.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class GroupPurchaseSignUpCourseViewHolder$$ViewBinder<T extends GroupPurchaseSignUpCourseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: a layout without one of them makes findRequiredView fail with the field's
   * name in the message, so the holder cannot be built with missing views.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    // castView assigns the found view as the field's declared type; a layout view of another type
    // fails here with this field's name.
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.courseName, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.courseName, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.courseOriginalPrice, "field 'courseOriginalPrice'");
    target.courseOriginalPrice = finder.castView(view, R.id.courseOriginalPrice, "field 'courseOriginalPrice'");
    view = finder.findRequiredView(source, R.id.courseRealPrice, "field 'courseRealPrice'");
    target.courseRealPrice = finder.castView(view, R.id.courseRealPrice, "field 'courseRealPrice'");
    view = finder.findRequiredView(source, R.id.merchantAddress, "field 'merchantAddress'");
    target.merchantAddress = finder.castView(view, R.id.merchantAddress, "field 'merchantAddress'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progressBarRate, "field 'progressBarRate'");
    target.progressBarRate = finder.castView(view, R.id.progressBarRate, "field 'progressBarRate'");
    view = finder.findRequiredView(source, R.id.browseNumber, "field 'browseNumber'");
    // browseNumber is a TextView; its text is filled with the follower count in bindData.
    target.browseNumber = finder.castView(view, R.id.browseNumber, "field 'browseNumber'");
    view = finder.findRequiredView(source, R.id.sharePlatform, "field 'sharePlatform'");
    // sharePlatform is cast to LinearLayout, so in the layout this id must be a LinearLayout or a
    // subclass of it; a plain View or another layout type fails the cast.
    target.sharePlatform = finder.castView(view, R.id.sharePlatform, "field 'sharePlatform'");
    view = finder.findRequiredView(source, R.id.tvSingUpDetails, "field 'tvSingUpDetails'");
    target.tvSingUpDetails = finder.castView(view, R.id.tvSingUpDetails, "field 'tvSingUpDetails'");
    view = finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tvTeacherName, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.tvLessonTime, "field 'tvLessonTime'");
    target.tvLessonTime = finder.castView(view, R.id.tvLessonTime, "field 'tvLessonTime'");
    view = finder.findRequiredView(source, R.id.tvActivieTime, "field 'tvActivieTime'");
    target.tvActivieTime = finder.castView(view, R.id.tvActivieTime, "field 'tvActivieTime'");
  }

  /**
   * Nulls all thirteen references so the target no longer holds its row views. bindData on this
   * target would fail on these null fields until bind runs again.
   */
  @Override public void unbind(T target) {
    target.courseAvatar = null;
    target.courseName = null;
    target.courseOriginalPrice = null;
    target.courseRealPrice = null;
    target.merchantAddress = null;
    target.progressBar = null;
    target.progressBarRate = null;
    target.browseNumber = null;
    target.sharePlatform = null;
    target.tvSingUpDetails = null;
    target.tvTeacherName = null;
    target.tvLessonTime = null;
    target.tvActivieTime = null;
  }
}
