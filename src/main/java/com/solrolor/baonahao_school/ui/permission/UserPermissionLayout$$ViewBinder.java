/*
 * Wires UserPermissionLayout's three TextViews through ButterKnife's Finder and routes taps on
 * CompleteData to the layout's onClick; unbind nulls the three fields.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class UserPermissionLayout$$ViewBinder<T extends UserPermissionLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTipContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTipContent, "field \'tvTipContent\'"), R.id.tvTipContent, "field \'tvTipContent\'");
        View view;
        // The view is kept in a local because it is both assigned to the field and given the click
        // listener.
        view = (View)finder.findRequiredView(source, R.id.CompleteData, "field \'CompleteData\' and method \'onClick\'");
        target.CompleteData = (TextView)finder.castView(view, R.id.CompleteData, "field \'CompleteData\'");
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.customerServicePhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.customerServicePhone, "field \'customerServicePhone\'"), R.id.customerServicePhone, "field \'customerServicePhone\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTipContent =null;
        target.CompleteData =null;
        target.customerServicePhone =null;
    }
}
