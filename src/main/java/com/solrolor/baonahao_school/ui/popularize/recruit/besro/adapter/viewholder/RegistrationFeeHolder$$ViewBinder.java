/*
 * Binds the five annotated text fields of a registration fee row to views in its layout and clears
 * them on unbind. Each id is required and must hold a TextView, otherwise binding throws when the
 * holder is built.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class RegistrationFeeHolder$$ViewBinder<T extends RegistrationFeeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvParentPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvParentPhone, "field 'tvParentPhone'"), R.id.tvParentPhone, "field 'tvParentPhone'");
        target.tvReceivedReward = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReceivedReward, "field 'tvReceivedReward'"), R.id.tvReceivedReward, "field 'tvReceivedReward'");
        target.realAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.realAmount, "field 'realAmount'"), R.id.realAmount, "field 'realAmount'");
        target.royaltyRatio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.royaltyRatio, "field 'royaltyRatio'"), R.id.royaltyRatio, "field 'royaltyRatio'");
        // Unlike the recommendation row, viewResult here must be a TextView, since castView checks
        // it against this field's type.
        target.viewResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.viewResult, "field 'viewResult'"), R.id.viewResult, "field 'viewResult'");
    }

    @Override
    public void unbind(T target) {
        target.tvParentPhone = null;
        target.tvReceivedReward = null;
        target.realAmount = null;
        target.royaltyRatio = null;
        target.viewResult = null;
    }
}
