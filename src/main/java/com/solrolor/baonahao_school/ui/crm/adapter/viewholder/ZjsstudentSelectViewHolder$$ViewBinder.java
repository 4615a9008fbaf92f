/*
 * ButterKnife binder for ZjsstudentSelectViewHolder. bind looks up the four required text views by
 * id in the source and assigns them to the holder's fields, and unbind clears those same four
 * fields again.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ZjsstudentSelectViewHolder$$ViewBinder<T extends ZjsstudentSelectViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the layout has no view with that
        // id; castView then converts the found view to the field's TextView type.
        target.studentName = finder.castView((View) finder.findRequiredView(source, R.id.studentName, "field 'studentName'"), R.id.studentName, "field 'studentName'");
        target.studentPhone1 = finder.castView((View) finder.findRequiredView(source, R.id.studentPhone1, "field 'studentPhone1'"), R.id.studentPhone1, "field 'studentPhone1'");
        target.studentPhone2 = finder.castView((View) finder.findRequiredView(source, R.id.studentPhone2, "field 'studentPhone2'"), R.id.studentPhone2, "field 'studentPhone2'");
        target.studentPhone3 = finder.castView((View) finder.findRequiredView(source, R.id.studentPhone3, "field 'studentPhone3'"), R.id.studentPhone3, "field 'studentPhone3'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the holder's references to the row views until bind
        // runs again.
        target.studentName = null;
        target.studentPhone1 = null;
        target.studentPhone2 = null;
        target.studentPhone3 = null;
    }
}
