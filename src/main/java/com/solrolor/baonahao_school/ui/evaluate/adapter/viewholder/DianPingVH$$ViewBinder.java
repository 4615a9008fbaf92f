/*
 * Looks up the six views of a DianPingVH row by resource ID and assigns them to the holder's
 * package-visible fields. If the layout lacks a view or it has another type, the lookup fails and
 * names the quoted field. unbind sets all six fields back to null.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DianPingVH$$ViewBinder<T extends DianPingVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The type parameter T lets this binder fill any DianPingVH subtype, since every assignment
    // goes through the target's fields.
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.jieshu, "field 'jieshu'");
    target.jieshu = finder.castView(view, R.id.jieshu, "field 'jieshu'");
    view = finder.findRequiredView(source, R.id.chuqing_num, "field 'chuqing_num'");
    target.chuqing_num = finder.castView(view, R.id.chuqing_num, "field 'chuqing_num'");
    view = finder.findRequiredView(source, R.id.evaluate_people, "field 'evaluate_people'");
    target.evaluate_people = finder.castView(view, R.id.evaluate_people, "field 'evaluate_people'");
    view = finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'");
    target.banjiType = finder.castView(view, R.id.banjiType, "field 'banjiType'");
  }

  @Override
  public void unbind(T target) {
    target.courseAvatar = null;
    target.class_name = null;
    target.jieshu = null;
    target.chuqing_num = null;
    target.evaluate_people = null;
    target.banjiType = null;
  }
}
