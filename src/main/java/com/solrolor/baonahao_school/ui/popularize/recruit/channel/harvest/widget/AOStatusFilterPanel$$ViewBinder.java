/*
 * Connects an AOStatusFilterPanel to its inflated layout. It looks up the sroStatusTag text view
 * and gives the all, campusEmployee, invited and others views click listeners that each forward to
 * the panel's onClick.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class AOStatusFilterPanel$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.AOStatusFilterPanel> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws IllegalStateException when the id is absent, and castView fails
        // when the view has another type; the quoted text names the field in either message.
        target.sroStatusTag = finder.castView((View) finder.findRequiredView(source, R.id.sroStatusTag, "field 'sroStatusTag'"), R.id.sroStatusTag, "field 'sroStatusTag'");
        ((View) finder.findRequiredView(source, R.id.all, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.campusEmployee, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.invited, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.others, "method 'onClick'"))
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listeners stay on their views and still hold the
        // panel.
        target.sroStatusTag = null;
    }
}
