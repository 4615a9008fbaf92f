/*
 * Binds and releases the four views of SendChengZhangActivity: bind finds each id in the source
 * view and casts it into the matching target field, and unbind sets those same fields back to null
 * so the activity stops holding them after teardown.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SendChengZhangActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.chengzhang.activity.SendChengZhangActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // text names the field in that error; each castView casts to the type of the field it
        // assigns.
        view = finder.findRequiredView(source, R.id.moments_images, "field 'momentsImages'");
        target.momentsImages = finder.castView(view, R.id.moments_images, "field 'momentsImages'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tvSend, "field 'tvSend'");
        target.tvSend = finder.castView(view, R.id.tvSend, "field 'tvSend'");
        view = finder.findRequiredView(source, R.id.tvMan, "field 'tvMan'");
        target.tvMan = finder.castView(view, R.id.tvMan, "field 'tvMan'");
    }

    @Override
    public void unbind(T target) {
        target.momentsImages = null;
        target.tvContent = null;
        target.tvSend = null;
        target.tvMan = null;
    }
}
