/*
 * Binds the channel TextView of a FilterChannelViewHolder from its item view by id, and clears it
 * again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class FilterChannelViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter.viewholder.FilterChannelViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field, if the layout lacks this id; castView converts
        // the view to the field's TextView type.
        view = finder.findRequiredView(source, R.id.channel, "field 'channel'");
        target.channel = finder.castView(view, R.id.channel, "field 'channel'");
    }

    @Override
    public void unbind(T target) {
        target.channel = null;
    }
}
