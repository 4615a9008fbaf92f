/*
 * Fills the three view fields of ClassConfigActivity from a source by resource id on bind, and
 * sets them to null on unbind. Each lookup is required, so bind throws if the layout lacks
 * config_tip, config_recycle or emptyPage. After unbind, code that reaches these fields must
 * handle null.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ClassConfigActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.ClassConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.config_tip, "field 'config_tip'");
    target.config_tip = finder.castView(view, R.id.config_tip, "field 'config_tip'");
    view = finder.findRequiredView(source, R.id.config_recycle, "field 'config_recycle'");
    target.config_recycle = finder.castView(view, R.id.config_recycle, "field 'config_recycle'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    target.config_tip = null;
    target.config_recycle = null;
    target.emptyPage = null;
  }
}
