/*
 * Connects the title and red fields of QieHuanViewHolder to views in its row by id;
 * findRequiredView throws if either id is missing, and unbind sets both fields back to null.
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

// Generated code from Butter Knife. Do not modify!
public class QieHuanViewHolder$$ViewBinder<T extends QieHuanViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.red, "field 'red'");
    target.red = finder.castView(view, R.id.red, "field 'red'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.red = null;
  }
}
