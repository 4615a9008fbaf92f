/*
 * Binds MerchantInformationEditLayout's five text fields by id and makes the five matching row
 * containers clickable. Each row's taps go through one debounced listener to target.onClick, and
 * unbind clears only the five fields.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantInformationEditLayout$$ViewBinder<T extends MerchantInformationEditLayout> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchant_email, "field 'merchantEmail'");
        target.merchantEmail = finder.castView(view, R.id.merchant_email, "field 'merchantEmail'");
        view = finder.findRequiredView(source, R.id.merchant_qq, "field 'merchantQQ'");
        target.merchantQQ = finder.castView(view, R.id.merchant_qq, "field 'merchantQQ'");
        view = finder.findRequiredView(source, R.id.merchant_campus_number, "field 'merchantCampusNumber'");
        target.merchantCampusNumber = finder.castView(view, R.id.merchant_campus_number, "field 'merchantCampusNumber'");
        view = finder.findRequiredView(source, R.id.merchant_student_number, "field 'merchantStudentNumber'");
        target.merchantStudentNumber = finder.castView(view, R.id.merchant_student_number, "field 'merchantStudentNumber'");
        view = finder.findRequiredView(source, R.id.merchant_describe, "field 'merchantDescribe'");
        target.merchantDescribe = finder.castView(view, R.id.merchant_describe, "field 'merchantDescribe'");
        // Listeners go on the row containers (the _layout ids), not on the text views, so a tap
        // anywhere in a row reaches onClick with the container's id, which is the id onClick
        // switches on.
        view = finder.findRequiredView(source, R.id.merchant_email_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchant_qq_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchant_campus_number_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchant_student_number_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchant_describe_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the text fields are cleared. The row listeners stay on the container views.
        target.merchantEmail = null;
        target.merchantQQ = null;
        target.merchantCampusNumber = null;
        target.merchantStudentNumber = null;
        target.merchantDescribe = null;
    }
}
