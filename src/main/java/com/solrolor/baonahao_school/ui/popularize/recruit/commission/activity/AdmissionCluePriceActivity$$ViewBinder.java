/*
 * Binds AdmissionCluePriceActivity's views: bind looks up the description text and the clue-price
 * input by id, casts them into the target's fields and routes clicks on the description to
 * target.onClick(). unbind clears both fields so the activity no longer holds the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AdmissionCluePriceActivity$$ViewBinder<T extends AdmissionCluePriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent, naming both the field
        // and the onClick method it feeds.
        view = finder.findRequiredView(source, R.id.cluePriceDetailDescDisplay, "field 'cluePriceDetailDescDisplay' and method 'onClick'");
        target.cluePriceDetailDescDisplay = finder.castView(view, R.id.cluePriceDetailDescDisplay, "field 'cluePriceDetailDescDisplay'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the valid-clue
        // page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.etCluePrice, "field 'etCluePrice'");
        target.etCluePrice = finder.castView(view, R.id.etCluePrice, "field 'etCluePrice'");
    }

    @Override
    public void unbind(T target) {
        target.cluePriceDetailDescDisplay = null;
        target.etCluePrice = null;
    }
}
