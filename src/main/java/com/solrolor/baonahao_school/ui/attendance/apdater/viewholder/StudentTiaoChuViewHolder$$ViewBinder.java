/*
 * Connects StudentTiaoChuViewHolder's photo, status label and name fields to the row views with
 * the same ids. It fails with the quoted field name if one is missing, and unbind nulls all three
 * fields.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StudentTiaoChuViewHolder$$ViewBinder<T extends StudentTiaoChuViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The cast target comes from the field's declared type, so the studentPhoto view in the
        // layout must be an ImageView.
        target.studentPhoto = finder.castView((View) finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'"), R.id.studentPhoto, "field 'studentPhoto'");
        target.status = finder.castView((View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
        target.studentName = finder.castView((View) finder.findRequiredView(source, R.id.studentName, "field 'studentName'"), R.id.studentName, "field 'studentName'");
    }

    @Override
    public void unbind(T target) {
        target.studentPhoto = null;
        target.status = null;
        target.studentName = null;
    }
}
