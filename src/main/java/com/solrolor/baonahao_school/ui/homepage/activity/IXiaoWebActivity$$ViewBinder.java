/*
 * Extends the BaseWebActivity binder. bind lets the parent bind its views first and then binds
 * titleBar. unbind clears the parent's fields first and then sets titleBar to null.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.TitleBar;

public class IXiaoWebActivity$$ViewBinder<T extends IXiaoWebActivity> extends BaseWebActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBar = null;
  }
}
