/*
 * Attaches the four views of an admission-officer row to the holder's fields by id, and detaches
 * them again. bind must run before the holder sets any text or image. After unbind the fields are
 * null, so the holder must not be filled with data afterwards.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ChannelAdmissionOfficersViewHolder$$ViewBinder<T extends ChannelAdmissionOfficersViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: a missing id fails with the quoted field name instead of
        // leaving the field null.
        target.phoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'"), R.id.phoneNumber, "field 'phoneNumber'");
        target.clueContributionTotal = finder.castView((View) finder.findRequiredView(source, R.id.clueContributionTotal, "field 'clueContributionTotal'"), R.id.clueContributionTotal, "field 'clueContributionTotal'");
        target.applyContributionTotal = finder.castView((View) finder.findRequiredView(source, R.id.applyContributionTotal, "field 'applyContributionTotal'"), R.id.applyContributionTotal, "field 'applyContributionTotal'");
        target.sroHead = finder.castView((View) finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'"), R.id.sroHead, "field 'sroHead'");
    }

    @Override
    public void unbind(T target) {
        target.phoneNumber = null;
        target.clueContributionTotal = null;
        target.applyContributionTotal = null;
        target.sroHead = null;
    }
}
