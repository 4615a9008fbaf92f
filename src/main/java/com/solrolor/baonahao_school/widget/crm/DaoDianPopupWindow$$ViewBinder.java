/*
 * Binds the eleven views of a DaoDianPopupWindow by id through ButterKnife: the tabs select1 and
 * select2, three titles, the time text, the content EditText with its hint text and frame, and the
 * cancel and sure buttons.
 */
package com.solrolor.baonahao_school.widget.crm;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DaoDianPopupWindow$$ViewBinder<T extends DaoDianPopupWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the quoted field if its id is missing, so the layout
   * must contain all eleven. castView then converts the View to the field's declared type:
   * TextView, EditText or FrameLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.select1, "field 'select1'");
    target.select1 = finder.castView(view, R.id.select1, "field 'select1'");
    view = finder.findRequiredView(source, R.id.select2, "field 'select2'");
    target.select2 = finder.castView(view, R.id.select2, "field 'select2'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The id content_hite is held in the camel-case field contentHite, and the error text uses the
    // field spelling.
    view = finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'");
    target.contentHite = finder.castView(view, R.id.content_hite, "field 'contentHite'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
  }

  /**
   * Sets every bound field back to null so the popup holds no references to the inflated views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.select1 = null;
    target.select2 = null;
    target.title2 = null;
    target.time = null;
    target.title3 = null;
    target.content = null;
    target.contentHite = null;
    target.contentFrame = null;
    target.cancel = null;
    target.sure = null;
  }
}
