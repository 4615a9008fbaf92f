/*
 * Binds the activity's etContent and prompt views by id from the layout, and sets both references
 * back to null on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ModifyAllPopularizePageActivity$$ViewBinder<T extends ModifyAllPopularizePageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
        target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    }

    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.prompt = null;
    }
}
