/*
 * Binds UserRecruitmentActivity's web view widget and progress bar by id in bind, and clears both
 * fields in unbind. After unbind the fields are null, which the activity's callbacks and onDestroy
 * check for.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.webview.WebViewWidget;

public class UserRecruitmentActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.activity.UserRecruitmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webViewWidget = finder.castView((View) finder.findRequiredView(source, R.id.webViewWidget, "field 'webViewWidget'"), R.id.webViewWidget, "field 'webViewWidget'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.webViewWidget = null;
    target.progressBar = null;
  }
}
