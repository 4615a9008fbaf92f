/*
 * Binds and releases the five views of MomentsViewHolder through ButterKnife's Finder. bind looks
 * up each id in source, casts the view to the field's type and assigns it; unbind sets the same
 * five fields back to null.
 */
package com.solrolor.baonahao_school.ui.moments.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MomentsViewHolder$$ViewBinder<T extends MomentsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the inflated layout lacks the id, and castView fails when
        // the view is not of the declared type; the quoted field name is what those error messages
        // report.
        target.momentsSendimageImage = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.momentsSendimageImage, "field \'momentsSendimageImage\'"), R.id.momentsSendimageImage, "field \'momentsSendimageImage\'");
        target.momentsSendimageAdd = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.momentsSendimageAdd, "field \'momentsSendimageAdd\'"), R.id.momentsSendimageAdd, "field \'momentsSendimageAdd\'");
        target.momentsSendimageDel = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.momentsSendimageDel, "field \'momentsSendimageDel\'"), R.id.momentsSendimageDel, "field \'momentsSendimageDel\'");
        target.momentsSendimagePlay = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.momentsSendimagePlay, "field \'momentsSendimagePlay\'"), R.id.momentsSendimagePlay, "field \'momentsSendimagePlay\'");
        target.momentsSendimageDuration = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.momentsSendimageDuration, "field \'momentsSendimageDuration\'"), R.id.momentsSendimageDuration, "field \'momentsSendimageDuration\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row views; the fields must not
        // be used again until bind runs.
        target.momentsSendimageImage =null;
        target.momentsSendimageAdd =null;
        target.momentsSendimageDel =null;
        target.momentsSendimagePlay =null;
        target.momentsSendimageDuration =null;
    }
}
