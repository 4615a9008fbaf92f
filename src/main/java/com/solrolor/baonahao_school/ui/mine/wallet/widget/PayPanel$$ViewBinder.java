/*
 * Connects a PayPanel to the views of its inflated layout. bind looks up the two payment check
 * boxes and stores them in the panel's fields. It also sends clicks on those check boxes, and on
 * the views R.id.wechatPay and R.id.aliPay, to the panel's one onClick method, each through a
 * ButterKnife DebouncingOnClickListener. unbind clears only the two stored fields; the click
 * listeners stay on their views.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PayPanel$$ViewBinder<T extends PayPanel> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted text names
        // the field and method that needed it.
        view = finder.findRequiredView(source, R.id.wechatPayChecker, "field 'wechatPayChecker' and method 'onClick'");
        target.wechatPayChecker = finder.castView(view, R.id.wechatPayChecker, "field 'wechatPayChecker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.aliPayChecker, "field 'aliPayChecker' and method 'onClick'");
        target.aliPayChecker = finder.castView(view, R.id.aliPayChecker, "field 'aliPayChecker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This view and the aliPay view below are never stored in a field; they only forward their
        // clicks.
        view = finder.findRequiredView(source, R.id.wechatPay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.aliPay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields bound above are cleared, so the panel must not touch its check boxes
        // after unbind.
        target.wechatPayChecker = null;
        target.aliPayChecker = null;
    }
}
