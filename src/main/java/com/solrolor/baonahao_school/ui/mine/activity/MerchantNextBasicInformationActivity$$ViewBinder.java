/*
 * Looks up the required merchantNextBaseicInformationLayout view in the source and stores it in
 * the activity's layout field on bind. On unbind it clears that field, so the activity no longer
 * holds the view.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantNextBasicInformationLayout;

public class MerchantNextBasicInformationActivity$$ViewBinder<T extends MerchantNextBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the source, so
        // the activity layout must contain this view.
        view = finder.findRequiredView(source, R.id.merchantNextBaseicInformationLayout, "field 'merchantNextBasicInformationLayout'");
        target.merchantNextBasicInformationLayout = finder.castView(view, R.id.merchantNextBaseicInformationLayout, "field 'merchantNextBasicInformationLayout'");
    }

    @Override
    public void unbind(T target) {
        target.merchantNextBasicInformationLayout = null;
    }
}
