/*
 * Connects RecycleLetterView's three view fields to the inflated layout and clears them again.
 * bind looks up each id in the source, which fails if the id is absent, casts the view to the
 * field's type and assigns it. unbind nulls the same three fields, so the target must not use them
 * after unbinding until it is bound again.
 */
package com.solrolor.baonahao_school.widget.lettlerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.LetterListView;

public class RecycleLetterView$$ViewBinder<T extends RecycleLetterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lvlist, "field 'lvlist'");
        target.lvlist = finder.castView(view, R.id.lvlist, "field 'lvlist'");
        view = finder.findRequiredView(source, R.id.ltlvlist, "field 'ltlvlist'");
        target.ltlvlist = finder.castView(view, R.id.ltlvlist, "field 'ltlvlist'");
        view = finder.findRequiredView(source, R.id.tvLetter, "field 'tvLetter'");
        target.tvLetter = finder.castView(view, R.id.tvLetter, "field 'tvLetter'");
    }

    @Override
    public void unbind(T target) {
        target.lvlist = null;
        target.ltlvlist = null;
        target.tvLetter = null;
    }
}
