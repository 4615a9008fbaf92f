/*
 * Binds the title TextView and the FlowTagLayout of a DianPingContentSelectVH by resource ID. If
 * either view is missing or mistyped, binding fails with the quoted field name. unbind nulls both
 * fields so the holder drops its view references.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagLayout;

public class DianPingContentSelectVH$$ViewBinder<T extends DianPingContentSelectVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.flow, "field 'flow'");
    target.flow = finder.castView(view, R.id.flow, "field 'flow'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.flow = null;
  }
}
