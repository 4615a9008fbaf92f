/*
 * Wires the five views of BanjiXuBaoLvActivity's layout into its fields and clears them again.
 * bind looks up each id as a required view and casts it to the field's type, so a layout without
 * one of these ids fails at bind time rather than later. unbind nulls the same five fields.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BanjiXuBaoLvActivity$$ViewBinder<T extends BanjiXuBaoLvActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.xubao = finder.castView(finder.findRequiredView(source, R.id.xubao, "field 'xubao'"), R.id.xubao, "field 'xubao'");
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.value1 = finder.castView(finder.findRequiredView(source, R.id.value1, "field 'value1'"), R.id.value1, "field 'value1'");
    target.value2 = finder.castView(finder.findRequiredView(source, R.id.value2, "field 'value2'"), R.id.value2, "field 'value2'");
  }

  @Override public void unbind(T target) {
    target.xubao = null;
    target.recycle = null;
    target.name = null;
    target.value1 = null;
    target.value2 = null;
  }
}
