/*
 * Binds the popup's messageQieHuan field to the RecyclerView with that id in its content view,
 * failing if the id is absent, and clears the field on unbind.
 */
package com.solrolor.baonahao_school.ui.messagecenter.widget;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QieHuanPopupWindow$$ViewBinder<T extends com.solrolor.baonahao_school.ui.messagecenter.widget.QieHuanPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.messageQieHuan = finder.castView(finder.findRequiredView(source, R.id.messageQieHuan, "field 'messageQieHuan'"), R.id.messageQieHuan, "field 'messageQieHuan'");
  }

  @Override public void unbind(T target) {
    target.messageQieHuan = null;
  }
}
