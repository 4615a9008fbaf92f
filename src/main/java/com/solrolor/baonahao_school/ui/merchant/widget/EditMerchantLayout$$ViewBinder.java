/*
 * Connects the views of an inflated EditMerchantLayout to its fields and sends four of its views'
 * clicks to its onClick. bind looks up each view by numeric id in source through the finder, casts
 * it to the field's type and stores it on the target. Four ids also get a
 * DebouncingOnClickListener that calls target.onClick. unbind later nulls every field that bind
 * set, but it does not remove the click listeners from the views.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by EditMerchantLayout, and the binder writes that class's package-private fields
 * directly, which works only because both share this package.
 */
public class EditMerchantLayout$$ViewBinder<T extends EditMerchantLayout> implements ViewBinder<T> {
    /**
     * findRequiredView throws if an id is absent from source, and the quoted description goes into
     * the message. A layout that lacks any one of these views therefore stops binding at that view
     * and leaves the later fields unset.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each pair follows one pattern: find by id, then castView to the field's declared type. A
        // view of the wrong class fails here in castView, not later when the field is used.
        view = finder.findRequiredView(source, 2131558627, "field 'merchantName'");
        target.merchantName = finder.castView(view, 2131558627, "field 'merchantName'");
        view = finder.findRequiredView(source, 2131558629, "field 'rbK12'");
        target.rbK12 = finder.castView(view, 2131558629, "field 'rbK12'");
        view = finder.findRequiredView(source, 2131558630, "field 'rbKinder'");
        target.rbKinder = finder.castView(view, 2131558630, "field 'rbKinder'");
        view = finder.findRequiredView(source, 2131558628, "field 'rgChoose'");
        target.rgChoose = finder.castView(view, 2131558628, "field 'rgChoose'");
        // This view is stored as a field and is also a click source, so the same reference gets a
        // listener right after it is assigned.
        view = finder.findRequiredView(source, 2131558631, "field 'merchantAddress' and method 'onClick'");
        target.merchantAddress = finder.castView(view, 2131558631, "field 'merchantAddress'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, 2131558632, "field 'merchantDetailAddress'");
        target.merchantDetailAddress = finder.castView(view, 2131558632, "field 'merchantDetailAddress'");
        view = finder.findRequiredView(source, 2131558633, "field 'merchantContact'");
        target.merchantContact = finder.castView(view, 2131558633, "field 'merchantContact'");
        view = finder.findRequiredView(source, 2131558634, "field 'merchantContactPhone'");
        target.merchantContactPhone = finder.castView(view, 2131558634, "field 'merchantContactPhone'");
        view = finder.findRequiredView(source, 2131558635, "field 'merchantPost'");
        target.merchantPost = finder.castView(view, 2131558635, "field 'merchantPost'");
        view = finder.findRequiredView(source, 2131558717, "field 'merchantLogo'");
        target.merchantLogo = finder.castView(view, 2131558717, "field 'merchantLogo'");
        view = finder.findRequiredView(source, 2131558718, "field 'merchantBussinessModel'");
        target.merchantBussinessModel = finder.castView(view, 2131558718, "field 'merchantBussinessModel'");
        view = finder.findRequiredView(source, 2131558724, "field 'documentTypeBussinessLicense'");
        target.documentTypeBussinessLicense = finder.castView(view, 2131558724, "field 'documentTypeBussinessLicense'");
        view = finder.findRequiredView(source, 2131558723, "field 'merchantDocumentTypeBussiness'");
        target.merchantDocumentTypeBussiness = finder.castView(view, 2131558723, "field 'merchantDocumentTypeBussiness'");
        view = finder.findRequiredView(source, 2131558726, "field 'schoolLicense'");
        target.schoolLicense = finder.castView(view, 2131558726, "field 'schoolLicense'");
        view = finder.findRequiredView(source, 2131558727, "field 'codeCertificate'");
        target.codeCertificate = finder.castView(view, 2131558727, "field 'codeCertificate'");
        view = finder.findRequiredView(source, 2131558725, "field 'merchantDocumentTypeCard'");
        target.merchantDocumentTypeCard = finder.castView(view, 2131558725, "field 'merchantDocumentTypeCard'");
        view = finder.findRequiredView(source, 2131558729, "field 'idCard'");
        target.idCard = finder.castView(view, 2131558729, "field 'idCard'");
        view = finder.findRequiredView(source, 2131558730, "field 'passport'");
        target.passport = finder.castView(view, 2131558730, "field 'passport'");
        view = finder.findRequiredView(source, 2131558728, "field 'merchantDocumentTypeStudio'");
        target.merchantDocumentTypeStudio = finder.castView(view, 2131558728, "field 'merchantDocumentTypeStudio'");
        view = finder.findRequiredView(source, 2131558731, "field 'merchantDocumentCode'");
        target.merchantDocumentCode = finder.castView(view, 2131558731, "field 'merchantDocumentCode'");
        view = finder.findRequiredView(source, 2131558733, "field 'merchantIcon'");
        target.merchantIcon = finder.castView(view, 2131558733, "field 'merchantIcon'");
        view = finder.findRequiredView(source, 2131558719, "field 'radioGroupMerchantBussinessModel'");
        target.radioGroupMerchantBussinessModel = finder.castView(view, 2131558719, "field 'radioGroupMerchantBussinessModel'");
        // These three ids are wired for clicks only. No field keeps them, so unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, 2131558715, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, 2131558732, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, 2131558530, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the same fields bind set so the layout no longer holds its views through them. After
     * this, calls that touch these fields, such as loadMerchantInfo or the save path of onClick,
     * throw NullPointerException until bind runs again.
     */
    @Override public void unbind(T target) {
        target.merchantName = null;
        target.rbK12 = null;
        target.rbKinder = null;
        target.rgChoose = null;
        target.merchantAddress = null;
        target.merchantDetailAddress = null;
        target.merchantContact = null;
        target.merchantContactPhone = null;
        target.merchantPost = null;
        target.merchantLogo = null;
        target.merchantBussinessModel = null;
        target.documentTypeBussinessLicense = null;
        target.merchantDocumentTypeBussiness = null;
        target.schoolLicense = null;
        target.codeCertificate = null;
        target.merchantDocumentTypeCard = null;
        target.idCard = null;
        target.passport = null;
        target.merchantDocumentTypeStudio = null;
        target.merchantDocumentCode = null;
        target.merchantIcon = null;
        target.radioGroupMerchantBussinessModel = null;
    }
}
