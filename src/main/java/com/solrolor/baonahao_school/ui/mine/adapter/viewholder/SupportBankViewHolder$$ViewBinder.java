/*
 * Looks up the logo and name views by id in source, casts them to the holder's field types, and
 * clears both fields again on unbind. A missing id makes bind fail.
 */
package com.solrolor.baonahao_school.ui.mine.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SupportBankViewHolder$$ViewBinder<T extends SupportBankViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.logo = finder.castView((View) finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.logo = null;
    target.name = null;
  }
}
