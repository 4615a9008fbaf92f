/*
 * Binds the nine views of PasteAdsActivity into its fields by resource id. It also wires clicks on
 * the chooseState view to the activity's onClick, with ButterKnife's DebouncingOnClickListener
 * filtering rapid repeats. Each lookup uses findRequiredView, so a layout missing any of these ids
 * makes binding fail with the quoted description. unbind nulls the same fields in the same order
 * but does not detach the click listener.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PasteAdsActivity$$ViewBinder<T extends PasteAdsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        // The resource id is swipToLoadLayout while the field is swipeToLoadLayout; the
        // description string names the field.
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        // The description names both the field and the click method, because this one view serves
        // both.
        view = finder.findRequiredView(source, R.id.chooseState, "field 'chooseState' and method 'onClick'");
        target.chooseState = finder.castView(view, R.id.chooseState, "field 'chooseState'");
        // The listener captures target, so clicks go to the activity instance that was bound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
        target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
        view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
        target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
        view = finder.findRequiredView(source, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
        target.emptyPagePopularize = finder.castView(view, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so the activity must not use the views until it is
        // bound again.
        target.emptyPage = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.chooseState = null;
        target.rlContent = null;
        target.globalEmptyPage = null;
        target.permissionLayout = null;
        target.flUserPermission = null;
        target.emptyPagePopularize = null;
    }
}
