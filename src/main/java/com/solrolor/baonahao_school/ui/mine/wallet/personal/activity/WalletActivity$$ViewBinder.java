/*
 * Connects WalletActivity to its layout. bind looks up the balanceCoins text view and stores it in
 * the activity's field. It then attaches a click listener to nine views, and each listener
 * forwards to the activity's single onClick, which tells them apart by view id. unbind clears only
 * the stored field, so the listeners stay on the views. Every lookup uses findRequiredView, so a
 * layout missing any of these ids fails during binding rather than later through a null field.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts the found view to the field's type, TextView here. The description string
        // appears in ButterKnife's error message if the view is missing or of the wrong type.
        target.balanceCoins = finder.castView((View) finder.findRequiredView(source, R.id.balanceCoins, "field 'balanceCoins'"), R.id.balanceCoins, "field 'balanceCoins'");
        // One local is reused for each click target, since nothing but its listener needs the view
        // after binding.
        View view;
        view = (View) finder.findRequiredView(source, R.id.topUp, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that come right after one it has already passed
        // on. A quick double tap therefore does not open the same screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.withDraw, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.topUpRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.applyRewardRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.clueRewardRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.receivedRewardRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.withDrawRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.boughtClueRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.awardRecords, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    /**
     * Only balanceCoins is stored on the activity, because the nine click views were never kept in
     * fields, so nothing else needs nulling.
     */
    @Override
    public void unbind(T target) {
        target.balanceCoins = null;
    }
}
