/*
 * Ties each view field of a coupon activity row holder to the view with the same id in the row
 * layout, and clears those fields again on unbind, using the ButterKnife view binder contract.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CouponActivitiesVH$$ViewBinder<T extends CouponActivitiesVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // every id bound here must exist in the row layout; castView then casts the view to the
        // field's declared type.
        target.className = finder.castView((View) finder.findRequiredView(source, R.id.class_name, "field 'className'"), R.id.class_name, "field 'className'");
        target.activiesTag = finder.castView((View) finder.findRequiredView(source, R.id.activiesTag, "field 'activiesTag'"), R.id.activiesTag, "field 'activiesTag'");
        target.activiesText = finder.castView((View) finder.findRequiredView(source, R.id.activiesText, "field 'activiesText'"), R.id.activiesText, "field 'activiesText'");
        target.activiesData = finder.castView((View) finder.findRequiredView(source, R.id.activiesData, "field 'activiesData'"), R.id.activiesData, "field 'activiesData'");
        target.shenpi = finder.castView((View) finder.findRequiredView(source, R.id.shenpi, "field 'shenpi'"), R.id.shenpi, "field 'shenpi'");
        target.daishenpi = finder.castView((View) finder.findRequiredView(source, R.id.daishenpi, "field 'daishenpi'"), R.id.daishenpi, "field 'daishenpi'");
        target.tvView = finder.castView((View) finder.findRequiredView(source, R.id.tvView, "field 'tvView'"), R.id.tvView, "field 'tvView'");
        target.tvSend = finder.castView((View) finder.findRequiredView(source, R.id.tvSend, "field 'tvSend'"), R.id.tvSend, "field 'tvSend'");
    }

    @Override
    public void unbind(T target) {
        // Unbind nulls every field that bind assigns, so the holder drops its view references; a
        // field added to bind needs a matching line here.
        target.className = null;
        target.activiesTag = null;
        target.activiesText = null;
        target.activiesData = null;
        target.shenpi = null;
        target.daishenpi = null;
        target.tvView = null;
        target.tvSend = null;
    }
}
