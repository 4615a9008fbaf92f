/*
 * Assigns NewBankCardsActivity's swipe layout, list and empty page from views found by id in
 * source, and clears the same three fields on unbind. The list comes from the swipe_target id and
 * the layout from swipToLoadLayout, so renaming either id in the layout makes binding fail.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import com.solrolor.baonahao_school.R;

public class NewBankCardsActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.activity.NewBankCardsActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.swipeToLoadLayout = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.recyclerView = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.emptyPage = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
