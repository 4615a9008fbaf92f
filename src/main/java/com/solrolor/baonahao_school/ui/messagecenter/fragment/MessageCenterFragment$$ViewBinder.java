/*
 * Fills a MessageCenterFragment's three view fields from its inflated layout by id, and clears
 * them again on unbind.
 */
package com.solrolor.baonahao_school.ui.messagecenter.fragment;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MessageCenterFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.messagecenter.fragment.MessageCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is missing from the layout, so all three ids must exist
    // there; castView then converts each view to its field's declared type.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.emptyPage = finder.castView(finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.emptyPage = null;
  }
}
