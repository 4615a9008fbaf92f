/*
 * Connects a ClueStatusFilterPanel to its inflated layout. statusTag is looked up as a required
 * view, and the all, sale, bought and boughtFree views each get a click listener that calls the
 * panel's onClick.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class ClueStatusFilterPanel$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.ClueStatusFilterPanel> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A missing id, or a view that cannot be cast to the field's type, makes binding fail with
        // a message built from the quoted field text.
        target.statusTag = finder.castView((View) finder.findRequiredView(source, R.id.statusTag, "field 'statusTag'"), R.id.statusTag, "field 'statusTag'");
        ((View) finder.findRequiredView(source, R.id.all, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.sale, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.bought, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.boughtFree, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clearing the field leaves the four click listeners attached and still pointing at the
        // panel.
        target.statusTag = null;
    }
}
