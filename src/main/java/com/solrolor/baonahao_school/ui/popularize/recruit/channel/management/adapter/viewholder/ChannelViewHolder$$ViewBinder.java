/*
 * Looks up a channel row's name and status views by id into the holder's fields, and clears both
 * fields on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ChannelViewHolder$$ViewBinder<T extends ChannelViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing view fails the lookup rather than leaving the field null.
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.status = finder.castView((View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.status = null;
    }
}
