/*
 * Assigns the panel's channelTag text view and channels grid from its inflated layout, failing
 * with an error that names the field when an id is missing or of another type. unbind sets both
 * back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class ChannelFilterPanel$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.ChannelFilterPanel> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.channelTag = finder.castView((View) finder.findRequiredView(source, R.id.channelTag, "field 'channelTag'"), R.id.channelTag, "field 'channelTag'");
        target.channels = finder.castView((View) finder.findRequiredView(source, R.id.channels, "field 'channels'"), R.id.channels, "field 'channels'");
    }

    @Override
    public void unbind(T target) {
        target.channelTag = null;
        target.channels = null;
    }
}
