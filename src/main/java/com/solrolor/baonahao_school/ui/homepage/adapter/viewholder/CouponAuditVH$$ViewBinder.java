/*
 * Ties each view field of a coupon audit row holder to the view with the same id in the row
 * layout, and clears those fields on unbind, using the ButterKnife view binder contract.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CouponAuditVH$$ViewBinder<T extends CouponAuditVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call fails with an error naming the quoted field when that id is
        // missing, so the row layout must contain all eleven ids.
        target.activiesData = finder.castView((View) finder.findRequiredView(source, R.id.activiesData, "field 'activiesData'"), R.id.activiesData, "field 'activiesData'");
        target.activiesTag = finder.castView((View) finder.findRequiredView(source, R.id.activiesTag, "field 'activiesTag'"), R.id.activiesTag, "field 'activiesTag'");
        target.activiesText = finder.castView((View) finder.findRequiredView(source, R.id.activiesText, "field 'activiesText'"), R.id.activiesText, "field 'activiesText'");
        target.applyName = finder.castView((View) finder.findRequiredView(source, R.id.applyName, "field 'applyName'"), R.id.applyName, "field 'applyName'");
        target.applyStatus = finder.castView((View) finder.findRequiredView(source, R.id.applyStatus, "field 'applyStatus'"), R.id.applyStatus, "field 'applyStatus'");
        target.applyInfo = finder.castView((View) finder.findRequiredView(source, R.id.applyInfo, "field 'applyInfo'"), R.id.applyInfo, "field 'applyInfo'");
        target.refuse = finder.castView((View) finder.findRequiredView(source, R.id.refuse, "field 'refuse'"), R.id.refuse, "field 'refuse'");
        target.agree = finder.castView((View) finder.findRequiredView(source, R.id.agree, "field 'agree'"), R.id.agree, "field 'agree'");
        target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.applyData = finder.castView((View) finder.findRequiredView(source, R.id.applyData, "field 'applyData'"), R.id.applyData, "field 'applyData'");
        // aduitView is declared as a LinearLayout, so castView casts to that type and the view
        // with this id must be a LinearLayout.
        target.aduitView = finder.castView((View) finder.findRequiredView(source, R.id.aduitView, "field 'aduitView'"), R.id.aduitView, "field 'aduitView'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here; keep the two lists in step when fields are
        // added or removed.
        target.activiesData = null;
        target.activiesTag = null;
        target.activiesText = null;
        target.applyName = null;
        target.applyStatus = null;
        target.applyInfo = null;
        target.refuse = null;
        target.agree = null;
        target.phone = null;
        target.applyData = null;
        target.aduitView = null;
    }
}
