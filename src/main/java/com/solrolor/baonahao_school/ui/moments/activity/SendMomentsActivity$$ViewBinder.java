/*
 * Binds SendMomentsActivity's three @Bind fields to views found by id through ButterKnife's
 * Finder, and unbind sets them back to null. findRequiredView fails with the quoted field
 * description when the layout lacks an id.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SendMomentsActivity$$ViewBinder<T extends SendMomentsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        // castView converts the found View to each field's declared type: EditText, RecyclerView
        // or ClickableRichItemLayout.
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.moments_images, "field 'momentsImages'");
        target.momentsImages = finder.castView(view, R.id.moments_images, "field 'momentsImages'");
        view = finder.findRequiredView(source, R.id.select_student, "field 'selectStudent'");
        target.selectStudent = finder.castView(view, R.id.select_student, "field 'selectStudent'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so the activity must not touch them past this point.
        target.content = null;
        target.momentsImages = null;
        target.selectStudent = null;
    }
}
