/*
 * Binds BankCardsActivity's list and empty-page fields, looking up the list under the bankCards
 * id. Both views are required, so a layout without either id fails at bind time, and unbind clears
 * both fields.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BankCardsActivity$$ViewBinder<T extends BankCardsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.bankCardsContainer = finder.castView((View) finder.findRequiredView(source, R.id.bankCards, "field 'bankCardsContainer'"), R.id.bankCards, "field 'bankCardsContainer'");
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        target.bankCardsContainer = null;
        target.emptyPage = null;
    }
}
