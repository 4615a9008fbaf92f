/*
 * Looks up the item layout's eight child views by id in source and stores each in the matching
 * field of target, then clears those fields in unbind. Each lookup uses findRequiredView, which
 * fails with the quoted field text when the id is missing, and castView converts the found view to
 * the field's declared type.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantClickableItemLayout$$ViewBinder<T extends MerchantClickableItemLayout> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife.bind(this) in the item layout's constructor reaches this method with source
        // set to the layout itself, after its children have been inflated.
        view = finder.findRequiredView(source, R.id.merchantItemSign, "field 'merchantItemSign'");
        target.merchantItemSign = finder.castView(view, R.id.merchantItemSign, "field 'merchantItemSign'");
        view = finder.findRequiredView(source, R.id.merchantItemName, "field 'merchantItemName'");
        target.merchantItemName = finder.castView(view, R.id.merchantItemName, "field 'merchantItemName'");
        view = finder.findRequiredView(source, R.id.merchantContent, "field 'merchantContent'");
        target.merchantContent = finder.castView(view, R.id.merchantContent, "field 'merchantContent'");
        view = finder.findRequiredView(source, R.id.moreAction, "field 'moreAction'");
        target.moreAction = finder.castView(view, R.id.moreAction, "field 'moreAction'");
        // The view id and the field name differ here: R.id.circleImage fills merchantCircleImage.
        view = finder.findRequiredView(source, R.id.circleImage, "field 'merchantCircleImage'");
        target.merchantCircleImage = finder.castView(view, R.id.circleImage, "field 'merchantCircleImage'");
        view = finder.findRequiredView(source, R.id.merchantItemNameDisplay, "field 'merchantItemNameDisplay'");
        target.merchantItemNameDisplay = finder.castView(view, R.id.merchantItemNameDisplay, "field 'merchantItemNameDisplay'");
        view = finder.findRequiredView(source, R.id.circleImageDisplay, "field 'circleImageDisplay'");
        target.circleImageDisplay = finder.castView(view, R.id.circleImageDisplay, "field 'circleImageDisplay'");
        view = finder.findRequiredView(source, R.id.merchantContentDisplay, "field 'merchantContentDisplay'");
        target.merchantContentDisplay = finder.castView(view, R.id.merchantContentDisplay, "field 'merchantContentDisplay'");
    }

    /**
     * Nulling every bound field drops the target's references to its child views; the views
     * themselves stay in the layout.
     */
    @Override public void unbind(T target) {
        target.merchantItemSign = null;
        target.merchantItemName = null;
        target.merchantContent = null;
        target.moreAction = null;
        target.merchantCircleImage = null;
        target.merchantItemNameDisplay = null;
        target.circleImageDisplay = null;
        target.merchantContentDisplay = null;
    }
}
