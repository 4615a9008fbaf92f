/*
 * Connects RecordByClassVH's ten view fields to the row layout under ButterKnife's ViewBinder
 * contract: bind resolves each ID with findRequiredView, which fails naming the quoted field if
 * the view is missing, then castView checks the type before assignment, and unbind nulls the same
 * ten fields. Several fields do not share their ID's name, so a rename must change the field, the
 * ID constant and the quoted description together.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class RecordByClassVH$$ViewBinder<T extends RecordByClassVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.courseAvatar = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
    target.homeWorkNew = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.homeWorkNew, "field 'homeWorkNew'"), R.id.homeWorkNew, "field 'homeWorkNew'");
    // className, tijiaoNum and pigaiNum read IDs spelled with underscores (class_name, tijiao_num,
    // pigai_num) rather than their field names.
    target.className = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.class_name, "field 'className'"), R.id.class_name, "field 'className'");
    target.time = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.tijiaoNum = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tijiao_num, "field 'tijiaoNum'"), R.id.tijiao_num, "field 'tijiaoNum'");
    target.pigaiNum = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.pigai_num, "field 'pigaiNum'"), R.id.pigai_num, "field 'pigaiNum'");
    target.banjiType = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'"), R.id.banjiType, "field 'banjiType'");
    // homeworkCopy is cast to ImageView, unlike the TextView fields around it; changing that
    // view's type in the layout breaks the cast at bind time.
    target.homeworkCopy = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.homeworkCopy, "field 'homeworkCopy'"), R.id.homeworkCopy, "field 'homeworkCopy'");
    target.zuoyeEdit = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.zuoyeEdit, "field 'zuoyeEdit'"), R.id.zuoyeEdit, "field 'zuoyeEdit'");
    target.zuoyeDel = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.zuoyeDel, "field 'zuoyeDel'"), R.id.zuoyeDel, "field 'zuoyeDel'");
  }

  @Override public void unbind(T target) {
    target.courseAvatar = null;
    target.homeWorkNew = null;
    target.className = null;
    target.time = null;
    target.tijiaoNum = null;
    target.pigaiNum = null;
    target.banjiType = null;
    target.homeworkCopy = null;
    target.zuoyeEdit = null;
    target.zuoyeDel = null;
  }
}
