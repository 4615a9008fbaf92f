/*
 * ButterKnife binder for ZjsteacherSelectViewHolder. bind resolves the required photo image view
 * and four text views by id and assigns them to the holder's fields; unbind sets all five back to
 * null.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ZjsteacherSelectViewHolder$$ViewBinder<T extends ZjsteacherSelectViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws, naming the quoted field, when the layout lacks that id, so the row
        // layout must contain all five ids.
        target.teacherPhoto = finder.castView((View) finder.findRequiredView(source, R.id.teacherPhoto, "field 'teacherPhoto'"), R.id.teacherPhoto, "field 'teacherPhoto'");
        target.teacherName = finder.castView((View) finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'"), R.id.teacherName, "field 'teacherName'");
        target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.xinzhi = finder.castView((View) finder.findRequiredView(source, R.id.xinzhi, "field 'xinzhi'"), R.id.xinzhi, "field 'xinzhi'");
        target.nikename = finder.castView((View) finder.findRequiredView(source, R.id.nikename, "field 'nikename'"), R.id.nikename, "field 'nikename'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's view fields are null, so attachContext must not run on this
        // holder again until bind has run.
        target.teacherPhoto = null;
        target.teacherName = null;
        target.phone = null;
        target.xinzhi = null;
        target.nikename = null;
    }
}
