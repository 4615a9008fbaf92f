/*
 * Binds the four LinearLayouts of a BiSaiXuanPopupWindow to their layout ids through ButterKnife.
 * bind finds each required view, raising an error that names the field if one is absent, and casts
 * it into the target. unbind nulls all four so the popup no longer holds the views.
 */
package com.solrolor.baonahao_school.widget.bi;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BiSaiXuanPopupWindow$$ViewBinder<T extends BiSaiXuanPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBanKePuTong, "field 'llBanKePuTong'");
    target.llBanKePuTong = finder.castView(view, R.id.llBanKePuTong, "field 'llBanKePuTong'");
    view = finder.findRequiredView(source, R.id.llBanKeOneToOne, "field 'llBanKeOneToOne'");
    target.llBanKeOneToOne = finder.castView(view, R.id.llBanKeOneToOne, "field 'llBanKeOneToOne'");
    view = finder.findRequiredView(source, R.id.llBanKeGunDong, "field 'llBanKeGunDong'");
    target.llBanKeGunDong = finder.castView(view, R.id.llBanKeGunDong, "field 'llBanKeGunDong'");
    // The id layout_root is stored in the camel-case field layoutRoot; the quoted text is only the
    // field name used in error messages.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
  }

  @Override
  public void unbind(T target) {
    target.llBanKePuTong = null;
    target.llBanKeOneToOne = null;
    target.llBanKeGunDong = null;
    target.layoutRoot = null;
  }
}
