/*
 * Wires the information layout to its children: bind looks up eighteen child views by id in
 * source, casts each to its field's type and stores it on target, and hooks a click listener on
 * the logo row that calls target.onClick. The first seventeen are item rows and the last is the
 * licence layout. unbind nulls the same eighteen fields. findRequiredView fails with the quoted
 * text when an id is absent, so the inflated layout must contain every id listed here.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

/**
 * T is bound to MerchantInformationDisplayLayout so its fields and onClick can be reached directly
 * on target.
 */
public class MerchantInformationDisplayLayout$$ViewBinder<T extends MerchantInformationDisplayLayout> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup; only the first lookup also gets a listener.
        View view;
        // The message names both the field and the click method because this one view serves both.
        view = finder.findRequiredView(source, R.id.merchantLogo, "field 'merchantLogo' and method 'onClick'");
        target.merchantLogo = finder.castView(view, R.id.merchantLogo, "field 'merchantLogo'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                // target is declared final so this inner class can capture it; onClick then
                // branches on the clicked view's id.
                target.onClick(clickedView);
            }
        });

        // Every remaining row is bound without a listener, so taps on them reach nothing through
        // this binder.
        view = finder.findRequiredView(source, R.id.merchantType, "field 'merchantType'");
        target.merchantType = finder.castView(view, R.id.merchantType, "field 'merchantType'");
        view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
        target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
        view = finder.findRequiredView(source, R.id.merchantShortName, "field 'merchantShortName'");
        target.merchantShortName = finder.castView(view, R.id.merchantShortName, "field 'merchantShortName'");
        view = finder.findRequiredView(source, R.id.merchantArea, "field 'merchantArea'");
        target.merchantArea = finder.castView(view, R.id.merchantArea, "field 'merchantArea'");
        view = finder.findRequiredView(source, R.id.merchantDetailAddress, "field 'merchantDetailAddress'");
        target.merchantDetailAddress = finder.castView(view, R.id.merchantDetailAddress, "field 'merchantDetailAddress'");
        view = finder.findRequiredView(source, R.id.merchantContact, "field 'merchantContact'");
        target.merchantContact = finder.castView(view, R.id.merchantContact, "field 'merchantContact'");
        view = finder.findRequiredView(source, R.id.merchantContactPhone, "field 'merchantContactPhone'");
        target.merchantContactPhone = finder.castView(view, R.id.merchantContactPhone, "field 'merchantContactPhone'");
        view = finder.findRequiredView(source, R.id.merchantPost, "field 'merchantPost'");
        target.merchantPost = finder.castView(view, R.id.merchantPost, "field 'merchantPost'");
        view = finder.findRequiredView(source, R.id.merchantDomains, "field 'merchantDomains'");
        target.merchantDomains = finder.castView(view, R.id.merchantDomains, "field 'merchantDomains'");
        view = finder.findRequiredView(source, R.id.merchantBusinessModel, "field 'merchantBusinessModel'");
        target.merchantBusinessModel = finder.castView(view, R.id.merchantBusinessModel, "field 'merchantBusinessModel'");
        view = finder.findRequiredView(source, R.id.merchantDocumentType, "field 'merchantDocumentType'");
        target.merchantDocumentType = finder.castView(view, R.id.merchantDocumentType, "field 'merchantDocumentType'");
        view = finder.findRequiredView(source, R.id.merchantDocumentCode, "field 'merchantDocumentCode'");
        target.merchantDocumentCode = finder.castView(view, R.id.merchantDocumentCode, "field 'merchantDocumentCode'");
        view = finder.findRequiredView(source, R.id.merchantEmail, "field 'merchantEmail'");
        target.merchantEmail = finder.castView(view, R.id.merchantEmail, "field 'merchantEmail'");
        view = finder.findRequiredView(source, R.id.merchantQQ, "field 'merchantQQ'");
        target.merchantQQ = finder.castView(view, R.id.merchantQQ, "field 'merchantQQ'");
        view = finder.findRequiredView(source, R.id.merchantLabel, "field 'merchantLabel'");
        target.merchantLabel = finder.castView(view, R.id.merchantLabel, "field 'merchantLabel'");
        view = finder.findRequiredView(source, R.id.merchantDescribe, "field 'merchantDescribe'");
        target.merchantDescribe = finder.castView(view, R.id.merchantDescribe, "field 'merchantDescribe'");
        // Id and field name differ: R.id.merchantLicence fills merchantLicencePhoto, a
        // MerchantLicenceLogoLayout rather than an item row.
        view = finder.findRequiredView(source, R.id.merchantLicence, "field 'merchantLicencePhoto'");
        target.merchantLicencePhoto = finder.castView(view, R.id.merchantLicence, "field 'merchantLicencePhoto'");
    }

    /**
     * Clears the eighteen fields only; the click listener set on the logo view in bind stays
     * attached and still holds target.
     */
    @Override public void unbind(T target) {
        target.merchantLogo = null;
        target.merchantType = null;
        target.merchantName = null;
        target.merchantShortName = null;
        target.merchantArea = null;
        target.merchantDetailAddress = null;
        target.merchantContact = null;
        target.merchantContactPhone = null;
        target.merchantPost = null;
        target.merchantDomains = null;
        target.merchantBusinessModel = null;
        target.merchantDocumentType = null;
        target.merchantDocumentCode = null;
        target.merchantEmail = null;
        target.merchantQQ = null;
        target.merchantLabel = null;
        target.merchantDescribe = null;
        target.merchantLicencePhoto = null;
    }
}
