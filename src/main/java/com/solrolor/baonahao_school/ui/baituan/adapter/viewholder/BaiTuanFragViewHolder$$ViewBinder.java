/*
 * Copies six views from the item layout into the matching fields of a BaiTuanFragViewHolder,
 * looking each one up by its resource id and casting it to the field's type; unbind sets the same
 * fields back to null.
 */
package com.solrolor.baonahao_school.ui.baituan.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaiTuanFragViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.baituan.adapter.viewholder.BaiTuanFragViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing from source, so all
    // six ids must exist in the item layout.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivHaiBao, "field 'ivHaiBao'");
    target.ivHaiBao = finder.castView(view, R.id.ivHaiBao, "field 'ivHaiBao'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvDownload, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tvDownload, "field 'tvDownload'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder drop its view references once it is unbound.
    target.tvName = null;
    target.ivHaiBao = null;
    target.ivShare = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.tvDownload = null;
  }
}
