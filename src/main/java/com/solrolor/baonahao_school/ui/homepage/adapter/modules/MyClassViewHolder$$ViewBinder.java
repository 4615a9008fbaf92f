/*
 * Connects a MyClassViewHolder to its inflated layout: bind finds seven views by id, six text
 * views and one image view, and assigns each to its holder field, and unbind nulls the same seven
 * fields. Most view ids differ from the field names, such as my_class_teacher going to teacher, so
 * the description string passed with each lookup names the field, not the id.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyClassViewHolder$$ViewBinder<T extends MyClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.my_class_teacher, "field 'teacher'");
        target.teacher = (TextView) finder.castView(view, R.id.my_class_teacher, "field 'teacher'");
        view = (View) finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'");
        target.banjiType = (TextView) finder.castView(view, R.id.banjiType, "field 'banjiType'");
        view = (View) finder.findRequiredView(source, R.id.my_class_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.my_class_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.my_class_time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.my_class_time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.my_class_adress, "field 'adress'");
        target.adress = (TextView) finder.castView(view, R.id.my_class_adress, "field 'adress'");
        view = (View) finder.findRequiredView(source, R.id.my_class_renshu, "field 'renshu'");
        target.renshu = (TextView) finder.castView(view, R.id.my_class_renshu, "field 'renshu'");
        // The last lookup is the only ImageView; castView reports the image field by name if the
        // view under my_class_image has another type.
        view = (View) finder.findRequiredView(source, R.id.my_class_image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.my_class_image, "field 'image'");
    }

    @Override
    public void unbind(T target) {
        target.teacher = null;
        target.banjiType = null;
        target.title = null;
        target.time = null;
        target.adress = null;
        target.renshu = null;
        target.image = null;
    }
}
