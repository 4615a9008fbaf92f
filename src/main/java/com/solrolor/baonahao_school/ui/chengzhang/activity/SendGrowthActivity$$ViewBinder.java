/*
 * Generated ButterKnife binder that copies four views from the activity's layout into its fields
 * on bind and clears those fields on unbind. Each lookup fails if the view id is absent, and the
 * string names the field for that error message.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.record.RecordVoiceMp3View;

public class SendGrowthActivity$$ViewBinder<T extends SendGrowthActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field needs the same pair of steps: first find the required view by id, then cast
        // it to the declared field type.
        view = finder.findRequiredView(source, R.id.moments_images, "field 'momentsImages'");
        target.momentsImages = finder.castView(view, R.id.moments_images, "field 'momentsImages'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tvSend, "field 'tvSend'");
        target.tvSend = finder.castView(view, R.id.tvSend, "field 'tvSend'");
        view = finder.findRequiredView(source, R.id.recordView, "field 'recordView'");
        target.recordView = finder.castView(view, R.id.recordView, "field 'recordView'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the view references so the views are not held after
        // unbinding.
        target.momentsImages = null;
        target.tvContent = null;
        target.tvSend = null;
        target.recordView = null;
    }
}
