/*
 * Connects the two fields of MerchantLicenceLogoLayout to views in its inflated layout. bind looks
 * up each id and assigns the view, and unbind sets both fields back to null.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantLicenceLogoLayout$$ViewBinder<T extends MerchantLicenceLogoLayout> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field text when the id is absent, so the layout
        // must contain both views.
        view = finder.findRequiredView(source, R.id.rlDefaultLicencePicture, "field 'rlDefaultLicencePicture'");
        target.rlDefaultLicencePicture = finder.castView(view, R.id.rlDefaultLicencePicture, "field 'rlDefaultLicencePicture'");
        view = finder.findRequiredView(source, R.id.ivLicencePicture, "field 'ivLicencePicture'");
        target.ivLicencePicture = finder.castView(view, R.id.ivLicencePicture, "field 'ivLicencePicture'");
    }

    @Override public void unbind(T target) {
        target.rlDefaultLicencePicture = null;
        target.ivLicencePicture = null;
    }
}
