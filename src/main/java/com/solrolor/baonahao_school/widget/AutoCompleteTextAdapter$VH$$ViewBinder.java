/*
 * Connects the two views of the VH holder to the inflated row layout. bind looks up the phone and
 * clearPhone views by id and fails if either is missing. unbind sets both fields back to null so
 * the holder stops referring to the old row views.
 */
package com.solrolor.baonahao_school.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AutoCompleteTextAdapter$VH$$ViewBinder<T extends AutoCompleteTextAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.clearPhone = finder.castView((View) finder.findRequiredView(source, R.id.clearPhone, "field 'clearPhone'"), R.id.clearPhone, "field 'clearPhone'");
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.clearPhone = null;
  }
}
