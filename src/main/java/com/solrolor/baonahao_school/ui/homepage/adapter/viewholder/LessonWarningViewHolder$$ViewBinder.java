/*
 * Fills each view field of a LessonWarningViewHolder from the row layout and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up every ID with findRequiredView and
 * then checks its type with castView, passing the quoted field description for error messages;
 * unbind sets the same eleven fields back to null so the holder lets go of its views. The fields
 * written here must match the @Bind fields on the holder by name and type, and none may be
 * private, because this class assigns them directly.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class LessonWarningViewHolder$$ViewBinder<T extends LessonWarningViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view or object ButterKnife searches; findRequiredView fails, naming the quoted
   * field, when an ID is absent, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.courseAvatar = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
    target.tvStudentName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvStudentName, "field 'tvStudentName'"), R.id.tvStudentName, "field 'tvStudentName'");
    target.tvXubao = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvXubao, "field 'tvXubao'"), R.id.tvXubao, "field 'tvXubao'");
    target.tvKeChengName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvKeChengName, "field 'tvKeChengName'"), R.id.tvKeChengName, "field 'tvKeChengName'");
    target.tvKeCi = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvKeCi, "field 'tvKeCi'"), R.id.tvKeCi, "field 'tvKeCi'");
    target.tvShengYuKeCi = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvShengYuKeCi, "field 'tvShengYuKeCi'"), R.id.tvShengYuKeCi, "field 'tvShengYuKeCi'");
    target.tvAdress = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvAdress, "field 'tvAdress'"), R.id.tvAdress, "field 'tvAdress'");
    target.tvXuBaoStatic = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvXuBaoStatic, "field 'tvXuBaoStatic'"), R.id.tvXuBaoStatic, "field 'tvXuBaoStatic'");
    target.tvTeacherName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'"), R.id.tvTeacherName, "field 'tvTeacherName'");
    target.flMessage = (FrameLayout)finder.castView((View) finder.findRequiredView(source, R.id.flMessage, "field 'flMessage'"), R.id.flMessage, "field 'flMessage'");
    target.flPhone = (FrameLayout)finder.castView((View) finder.findRequiredView(source, R.id.flPhone, "field 'flPhone'"), R.id.flPhone, "field 'flPhone'");
  }

  /**
   * Nulls the fields in the same order as bind, so any use of them after unbind and before the
   * next bind sees null.
   */
  @Override public void unbind(T target) {
    target.courseAvatar = null;
    target.tvStudentName = null;
    target.tvXubao = null;
    target.tvKeChengName = null;
    target.tvKeCi = null;
    target.tvShengYuKeCi = null;
    target.tvAdress = null;
    target.tvXuBaoStatic = null;
    target.tvTeacherName = null;
    target.flMessage = null;
    target.flPhone = null;
  }
}
