/*
 * Connects LocalWebClientActivity to its layout. bind looks up the web view, the title text and
 * the progress bar by id, casts each one to its field type and stores it on the target. It also
 * sends clicks on the back view to target.onClick. unbind clears the three view fields, but the
 * click listener stays on the back view.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class LocalWebClientActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.LocalWebClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing from the layout, so
    // every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.localWebClient, "field 'localWebClient'");
    target.localWebClient = finder.castView(view, R.id.localWebClient, "field 'localWebClient'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.processBar, "field 'processBar'");
    target.processBar = finder.castView(view, R.id.processBar, "field 'processBar'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled, so
    // a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.localWebClient = null;
    target.title = null;
    target.processBar = null;
  }
}
