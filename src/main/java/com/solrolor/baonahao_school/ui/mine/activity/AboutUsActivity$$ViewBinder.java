/*
 * Binds the activity's phone TextView from the finder's source in bind and sets that field back to
 * null in unbind, so the activity keeps no view reference once unbound.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
  }

  @Override public void unbind(T target) {
    target.tvPhone = null;
  }
}
