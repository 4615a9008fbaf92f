/*
 * Connects the merchant form layout's fields and click handlers to the views inflated inside it.
 * bind looks up each view by id in source, casts it to the declared field type and stores it on
 * target. Four views (the address field, next, select photo and previous) also get a listener that
 * routes to target.onClick. unbind clears only the fields, so it is meant to run after bind for
 * the same target; the listeners set here stay on their views.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantFillInPageInformationLayout$$ViewBinder<T extends MerchantFillInPageInformationLayout> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the description if the id is absent
        // from source, so every id here must exist in the inflated layout. castView gets the same
        // string for its error when the view's type does not match the field.
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
        target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
        // The description names both a field and a handler because this one view is stored on the
        // target and also made clickable, so the address field can be read as text and also
        // reaches onClick.
        view = finder.findRequiredView(source, R.id.merchant_address, "field 'merchantAddress' and method 'onClick'");
        target.merchantAddress = finder.castView(view, R.id.merchant_address, "field 'merchantAddress'");
        // DebouncingOnClickListener filters a repeat tap that arrives before the first one has
        // been handled, so a quick double tap runs target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchant_detail_address, "field 'merchantDetailAddress'");
        target.merchantDetailAddress = finder.castView(view, R.id.merchant_detail_address, "field 'merchantDetailAddress'");
        view = finder.findRequiredView(source, R.id.merchant_contact, "field 'merchantContact'");
        target.merchantContact = finder.castView(view, R.id.merchant_contact, "field 'merchantContact'");
        view = finder.findRequiredView(source, R.id.merchant_contact_phone, "field 'merchantContactPhone'");
        target.merchantContactPhone = finder.castView(view, R.id.merchant_contact_phone, "field 'merchantContactPhone'");
        view = finder.findRequiredView(source, R.id.merchant_post, "field 'merchantPost'");
        target.merchantPost = finder.castView(view, R.id.merchant_post, "field 'merchantPost'");
        view = finder.findRequiredView(source, R.id.merchant_campus_number, "field 'merchantCampusNumber'");
        target.merchantCampusNumber = finder.castView(view, R.id.merchant_campus_number, "field 'merchantCampusNumber'");
        view = finder.findRequiredView(source, R.id.merchant_student_number, "field 'merchantStudentNumber'");
        target.merchantStudentNumber = finder.castView(view, R.id.merchant_student_number, "field 'merchantStudentNumber'");
        view = finder.findRequiredView(source, R.id.merchant_email, "field 'merchantEmail'");
        target.merchantEmail = finder.castView(view, R.id.merchant_email, "field 'merchantEmail'");
        view = finder.findRequiredView(source, R.id.merchant_qq, "field 'merchantQQ'");
        target.merchantQQ = finder.castView(view, R.id.merchant_qq, "field 'merchantQQ'");
        view = finder.findRequiredView(source, R.id.merchant_describe, "field 'merchantDescribe'");
        target.merchantDescribe = finder.castView(view, R.id.merchant_describe, "field 'merchantDescribe'");
        view = finder.findRequiredView(source, R.id.merchant_domain, "field 'merchantDomain'");
        target.merchantDomain = finder.castView(view, R.id.merchant_domain, "field 'merchantDomain'");
        view = finder.findRequiredView(source, R.id.one_page_layout, "field 'onePageLayout'");
        target.onePageLayout = finder.castView(view, R.id.one_page_layout, "field 'onePageLayout'");
        view = finder.findRequiredView(source, R.id.two_page_layout, "field 'twoPageLayout'");
        target.twoPageLayout = finder.castView(view, R.id.two_page_layout, "field 'twoPageLayout'");
        // Next, select photo and previous are only click targets, so no field is stored and view
        // is used just to attach the listener. All of them share target.onClick, which tells them
        // apart by view id.
        view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.select_photo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.prev, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields in the order bind set them. After this, code in the layout that
        // touches these fields, such as the text watchers' progress update, would find them null.
        target.progressBar = null;
        target.merchantName = null;
        target.merchantAddress = null;
        target.merchantDetailAddress = null;
        target.merchantContact = null;
        target.merchantContactPhone = null;
        target.merchantPost = null;
        target.merchantCampusNumber = null;
        target.merchantStudentNumber = null;
        target.merchantEmail = null;
        target.merchantQQ = null;
        target.merchantDescribe = null;
        target.merchantDomain = null;
        target.onePageLayout = null;
        target.twoPageLayout = null;
    }
}
