/*
 * Binds schoolName and ivClick in SchoolSelectViewHolder to their ids through ButterKnife and
 * clears both in unbind. A missing id makes findRequiredView fail instead of leaving a null field.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SchoolSelectViewHolder$$ViewBinder<T extends SchoolSelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schoolName, "field 'schoolName'");
    target.schoolName = finder.castView(view, R.id.schoolName, "field 'schoolName'");
    view = finder.findRequiredView(source, R.id.ivClick, "field 'ivClick'");
    target.ivClick = finder.castView(view, R.id.ivClick, "field 'ivClick'");
  }

  @Override public void unbind(T target) {
    target.schoolName = null;
    target.ivClick = null;
  }
}
