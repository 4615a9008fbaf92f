/*
 * Binds seven views from the edit screen's layout into the activity's fields by resource id, and
 * clears them again. bind looks up each id in source and casts the view to its field's type. The
 * quoted string is the field description that ButterKnife reports if that view is missing. unbind
 * sets the same seven fields back to null, so the activity no longer holds the views afterwards.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.record.RecordVoiceView;

public class BodyAssesmentEditActivity$$ViewBinder<T extends BodyAssesmentEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: findRequiredView fails on a missing id, and castView fails
        // on a view of the wrong type. Both use the same description string.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'");
        target.tvTeacherName = finder.castView(view, R.id.tvTeacherName, "field 'tvTeacherName'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.moments_images, "field 'momentsImages'");
        target.momentsImages = finder.castView(view, R.id.moments_images, "field 'momentsImages'");
        view = finder.findRequiredView(source, R.id.tvSend, "field 'tvSend'");
        target.tvSend = finder.castView(view, R.id.tvSend, "field 'tvSend'");
        view = finder.findRequiredView(source, R.id.recordView, "field 'recordView'");
        target.recordView = finder.castView(view, R.id.recordView, "field 'recordView'");
    }

    @Override
    public void unbind(T target) {
        // Because every bound field is nulled here, code that may run after unbind (the recordView
        // checks in onPause and onDestroy) must test for null.
        target.content = null;
        target.ivHead = null;
        target.tvTeacherName = null;
        target.tvTime = null;
        target.momentsImages = null;
        target.tvSend = null;
        target.recordView = null;
    }
}
