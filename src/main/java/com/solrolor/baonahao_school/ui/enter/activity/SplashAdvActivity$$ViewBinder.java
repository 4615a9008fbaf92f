/*
 * Finds the splash image, countdown text and countdown container in the source and assigns them to
 * SplashAdvActivity's fields, failing if any is missing. unbind nulls all three so the activity
 * drops its view references.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SplashAdvActivity$$ViewBinder<T extends SplashAdvActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivSplash = finder.castView(finder.findRequiredView(source, R.id.ivSplash, "field 'ivSplash'"), R.id.ivSplash, "field 'ivSplash'");
        target.tvCountDown = finder.castView(finder.findRequiredView(source, R.id.tvCountDown, "field 'tvCountDown'"), R.id.tvCountDown, "field 'tvCountDown'");
        target.rlCountDown = finder.castView(finder.findRequiredView(source, R.id.rlCountDown, "field 'rlCountDown'"), R.id.rlCountDown, "field 'rlCountDown'");
    }

    @Override
    public void unbind(T target) {
        target.ivSplash = null;
        target.tvCountDown = null;
        target.rlCountDown = null;
    }
}
