/*
 * Attaches the single imageHolder ImageView of a DevelopmentStatusChartVH by id when the holder
 * calls ButterKnife.bind, failing if the layout lacks that id, and clears the field on unbind.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DevelopmentStatusChartVH$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.adapter.viewholder.DevelopmentStatusChartVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageHolder, "field 'imageHolder'");
    target.imageHolder = finder.castView(view, R.id.imageHolder, "field 'imageHolder'");
  }

  @Override public void unbind(T target) {
    target.imageHolder = null;
  }
}
