/*
 * Binds the titleBar view of an AddClueWebActivity after the parent binder has run, and on unbind
 * calls the parent first and then clears that field.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.TitleBar;

public class AddClueWebActivity$$ViewBinder<T extends AddClueWebActivity> extends BaseWebActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout has no R.id.titleBar view, so activity_add_clue must
    // contain it.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBar = null;
  }
}
