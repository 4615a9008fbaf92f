/*
 * Generated binder that connects the activity's personInformationLayout field to its view, and
 * clears it again. bind fails if the layout lacks that view.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.EditPersonInformationLayout;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.personInformationLayout = (EditPersonInformationLayout) finder.castView((View) finder.findRequiredView(source, R.id.personInformationLayout, "field 'personInformationLayout'"), R.id.personInformationLayout, "field 'personInformationLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field after unbind stops the activity from keeping the view alive.
        target.personInformationLayout = null;
    }
}
