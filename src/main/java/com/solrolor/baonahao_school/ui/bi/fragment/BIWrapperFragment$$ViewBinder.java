/*
 * Binds BIWrapperFragment's container field to the R.id.container view on bind, and sets it back
 * to null on unbind.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BIWrapperFragment$$ViewBinder<T extends BIWrapperFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout has no R.id.container
    // view.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) finder.castView(view, R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    target.container = null;
  }
}
