/*
 * Connects WithDrawActivity to its layout by looking up five required views and storing each one
 * in the matching field, so any missing id fails during binding. The set button is both stored and
 * given a click listener that forwards to the activity's onClick. unbind nulls all five fields.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.bankCardPager = finder.castView((View) finder.findRequiredView(source, R.id.bankCardPager, "field 'bankCardPager'"), R.id.bankCardPager, "field 'bankCardPager'");
        target.bankCardInfo = finder.castView((View) finder.findRequiredView(source, R.id.bankCardInfo, "field 'bankCardInfo'"), R.id.bankCardInfo, "field 'bankCardInfo'");
        target.withDrawCoins = finder.castView((View) finder.findRequiredView(source, R.id.withDrawCoins, "field 'withDrawCoins'"), R.id.withDrawCoins, "field 'withDrawCoins'");
        // One lookup serves both uses of set, so its error description names the field and the
        // method together.
        View view = (View) finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
        target.set = finder.castView(view, R.id.set, "field 'set'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.balanceInfo = finder.castView((View) finder.findRequiredView(source, R.id.balanceInfo, "field 'balanceInfo'"), R.id.balanceInfo, "field 'balanceInfo'");
    }

    @Override
    public void unbind(T target) {
        target.bankCardPager = null;
        target.bankCardInfo = null;
        target.withDrawCoins = null;
        target.set = null;
        target.balanceInfo = null;
    }
}
