/*
 * Fills the image, the experience text and its container on a PageViewHolder from the page view it
 * was built on, and nulls them in unbind. The holder's constructor reaches this binder through
 * ButterKnife.bind. Each view is required, so a page layout without one of the three ids throws
 * during bind.
 */
package com.solrolor.baonahao_school.ui.enter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IndicatorPageAdapter$PageViewHolder$$ViewBinder<T extends IndicatorPageAdapter.PageViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.indicatorPageImage = finder.castView((View) finder.findRequiredView(source, R.id.indicatorPageImage, "field 'indicatorPageImage'"), R.id.indicatorPageImage, "field 'indicatorPageImage'");
        target.experience = finder.castView((View) finder.findRequiredView(source, R.id.experience, "field 'experience'"), R.id.experience, "field 'experience'");
        target.experienceContainer = finder.castView((View) finder.findRequiredView(source, R.id.experienceContainer, "field 'experienceContainer'"), R.id.experienceContainer, "field 'experienceContainer'");
    }

    @Override
    public void unbind(T target) {
        target.indicatorPageImage = null;
        target.experience = null;
        target.experienceContainer = null;
    }
}
