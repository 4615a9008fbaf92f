/*
 * Binds BankCardSettingActivity's card container field and routes clicks on the default-card and
 * unbind-card views to the same onClick(View), which tells them apart by id. unbind clears only
 * the container field, because the two buttons are never stored on the activity.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class BankCardSettingActivity$$ViewBinder<T extends BankCardSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.bankCardContainer = finder.castView((View) finder.findRequiredView(source, R.id.bankCardContainer, "field 'bankCardContainer'"), R.id.bankCardContainer, "field 'bankCardContainer'");
        View view;
        // The clicked view p0 is passed through, so onClick can switch on its id.
        view = finder.findRequiredView(source, R.id.defaultCard, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.unBindCard, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.bankCardContainer = null;
    }
}
