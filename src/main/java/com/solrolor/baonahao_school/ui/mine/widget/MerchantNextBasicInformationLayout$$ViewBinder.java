/*
 * Wires MerchantNextBasicInformationLayout to its layout: bind finds six item views, stores them
 * in the target's fields and routes their clicks, plus the commit button's, to the single
 * target.onClick, which tells them apart by view id. unbind clears the six fields but leaves the
 * listeners on the views.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantNextBasicInformationLayout$$ViewBinder<T extends MerchantNextBasicInformationLayout> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted text if the id is missing from the inflated
        // layout; the text names both the field and the onClick method that depend on it.
        view = finder.findRequiredView(source, R.id.merchantDomains, "field 'merchantDomains' and method 'onClick'");
        target.merchantDomains = finder.castView(view, R.id.merchantDomains, "field 'merchantDomains'");
        // DebouncingOnClickListener drops clicks on every debounced view until the main thread has
        // run once more after a click, so a double tap reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchantLogo, "field 'merchantLogo' and method 'onClick'");
        target.merchantLogo = finder.castView(view, R.id.merchantLogo, "field 'merchantLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchantBusinessModel, "field 'merchantBusinessModel' and method 'onClick'");
        target.merchantBusinessModel = finder.castView(view, R.id.merchantBusinessModel, "field 'merchantBusinessModel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchantDocumentType, "field 'merchantDocumentType' and method 'onClick'");
        target.merchantDocumentType = finder.castView(view, R.id.merchantDocumentType, "field 'merchantDocumentType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchantDocumentCode, "field 'merchantDocumentCode' and method 'onClick'");
        target.merchantDocumentCode = finder.castView(view, R.id.merchantDocumentCode, "field 'merchantDocumentCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.merchantLicence, "field 'merchantLicence' and method 'onClick'");
        target.merchantLicence = finder.castView(view, R.id.merchantLicence, "field 'merchantLicence'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button is only given a listener and is not stored in a field, so the target
        // holds no reference to it and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.commitAddMerchant, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The target is passed in again rather than kept, so this binder holds no view references
     * between bind and unbind.
     */
    @Override public void unbind(T target) {
        target.merchantDomains = null;
        target.merchantLogo = null;
        target.merchantBusinessModel = null;
        target.merchantDocumentType = null;
        target.merchantDocumentCode = null;
        target.merchantLicence = null;
    }
}
