/*
 * Binds the two image views of a BaiTuanPopupWindow to their layout ids through ButterKnife. bind
 * looks up each view, fails if one is absent, and casts it into the target's field; unbind sets
 * both fields back to null.
 */
package com.solrolor.baonahao_school.widget.baituan;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaiTuanPopupWindow$$ViewBinder<T extends BaiTuanPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHaiBao, "field 'ivHaiBao'");
    target.ivHaiBao = finder.castView(view, R.id.ivHaiBao, "field 'ivHaiBao'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
  }

  @Override public void unbind(T target) {
    target.ivHaiBao = null;
    target.ivClose = null;
  }
}
