/*
 * Binds CommunicationVH's three TextViews by resource id and nulls them on unbind, following
 * ButterKnife's ViewBinder contract.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CommunicationVH$$ViewBinder<T extends CommunicationVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.class_date = finder.castView(finder.findRequiredView(source, R.id.class_date, "field 'class_date'"), R.id.class_date, "field 'class_date'");
        target.student_name = finder.castView(finder.findRequiredView(source, R.id.student_name, "field 'student_name'"), R.id.student_name, "field 'student_name'");
        // The view with id context is stored in the field mContext, which is a TextView despite
        // its name.
        target.mContext = finder.castView(finder.findRequiredView(source, R.id.context, "field 'mContext'"), R.id.context, "field 'mContext'");
    }

    @Override
    public void unbind(T target) {
        target.class_date = null;
        target.student_name = null;
        target.mContext = null;
    }
}
