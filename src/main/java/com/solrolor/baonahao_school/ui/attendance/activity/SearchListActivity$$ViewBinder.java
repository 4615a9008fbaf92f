/*
 * Binds seven of the search screen's views to their SearchListActivity fields and sends clicks on
 * tvClear and the cancel button to the activity's onClick. unbind nulls those seven fields. The
 * cancel button is looked up only to receive a listener, so it has no field and unbind has nothing
 * to clear for it. Both listeners are DebouncingOnClickListener instances, which in ButterKnife
 * ignore a click that arrives straight after another.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.searchContent, "field 'searchContentEditText'");
        target.searchContentEditText = finder.castView(view, R.id.searchContent, "field 'searchContentEditText'");
        view = (View) finder.findRequiredView(source, R.id.historyView, "field 'historyList'");
        target.historyList = finder.castView(view, R.id.historyView, "field 'historyList'");
        view = (View) finder.findRequiredView(source, R.id.historyLayout, "field 'historyLayout'");
        target.historyLayout = finder.castView(view, R.id.historyLayout, "field 'historyLayout'");
        view = (View) finder.findRequiredView(source, R.id.searchMessage, "field 'searchMessage'");
        target.searchMessage = finder.castView(view, R.id.searchMessage, "field 'searchMessage'");
        view = (View) finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
        target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
        view = (View) finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout'");
        target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
        // The description names both the field and the method, because this one view supplies a
        // field and also takes the click handler.
        view = (View) finder.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClick'");
        target.tvClear = finder.castView(view, R.id.tvClear, "field 'tvClear'");
        // target is declared final so this anonymous listener can call onClick on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // cancel is bound only for its click, so its description mentions just the method.
        view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners set in bind remain on their views.
        target.searchContentEditText = null;
        target.historyList = null;
        target.historyLayout = null;
        target.searchMessage = null;
        target.searchView = null;
        target.searchLayout = null;
        target.tvClear = null;
    }
}
