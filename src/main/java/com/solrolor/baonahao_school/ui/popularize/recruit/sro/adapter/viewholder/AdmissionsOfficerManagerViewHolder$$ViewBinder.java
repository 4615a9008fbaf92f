/*
 * Binds the five views of an officer row to the holder's fields and releases them. bind finds each
 * id in source and casts the view to the field's type, so a missing id or a view of the wrong type
 * fails at bind time rather than later in bindData. unbind nulls all five fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AdmissionsOfficerManagerViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder.AdmissionsOfficerManagerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.circleAvatar = finder.castView((View) finder.findRequiredView(source, R.id.circleAvatar, "field 'circleAvatar'"), R.id.circleAvatar, "field 'circleAvatar'");
    target.nickNameAndPhone = finder.castView((View) finder.findRequiredView(source, R.id.nickNameAndPhone, "field 'nickNameAndPhone'"), R.id.nickNameAndPhone, "field 'nickNameAndPhone'");
    target.clues = finder.castView((View) finder.findRequiredView(source, R.id.clues, "field 'clues'"), R.id.clues, "field 'clues'");
    target.signUpNumber = finder.castView((View) finder.findRequiredView(source, R.id.signUpNumber, "field 'signUpNumber'"), R.id.signUpNumber, "field 'signUpNumber'");
    target.sroStatus = finder.castView((View) finder.findRequiredView(source, R.id.sroStatus, "field 'sroStatus'"), R.id.sroStatus, "field 'sroStatus'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views once it is unbound;
    // bindData must not run after this.
    target.circleAvatar = null;
    target.nickNameAndPhone = null;
    target.clues = null;
    target.signUpNumber = null;
    target.sroStatus = null;
  }
}
