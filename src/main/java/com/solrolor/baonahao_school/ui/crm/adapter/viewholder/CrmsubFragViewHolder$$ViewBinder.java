/*
 * Connects the fourteen views of a contact-list row to the matching fields of a
 * CrmsubFragViewHolder through ButterKnife's ViewBinder contract, and detaches them again. bind
 * looks up each id in the source and casts the result to the field's declared widget type. unbind
 * sets the same fields back to null. bind must therefore run before the holder's attachContext
 * reads any of these fields, and nothing may read them after unbind.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmsubFragViewHolder$$ViewBinder<T extends CrmsubFragViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the source,
   * so a layout missing any of these ids stops binding instead of leaving a null field. castView
   * then checks that the view has the expected widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup; each pair of lines overwrites it before the cast.
    View view;
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = (ImageView) finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (ImageView) finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.yixiang, "field 'yixiang'");
    target.yixiang = (TextView) finder.castView(view, R.id.yixiang, "field 'yixiang'");
    view = finder.findRequiredView(source, R.id.contan, "field 'contan'");
    target.contan = (TextView) finder.castView(view, R.id.contan, "field 'contan'");
    view = finder.findRequiredView(source, R.id.crm_text1, "field 'crmText1'");
    target.crmText1 = (TextView) finder.castView(view, R.id.crm_text1, "field 'crmText1'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (LinearLayout) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.memo, "field 'memo'");
    target.memo = (LinearLayout) finder.castView(view, R.id.memo, "field 'memo'");
    view = finder.findRequiredView(source, R.id.crm_text2, "field 'crmText2'");
    target.crmText2 = (TextView) finder.castView(view, R.id.crm_text2, "field 'crmText2'");
    view = finder.findRequiredView(source, R.id.subName, "field 'subName'");
    target.subName = (TextView) finder.castView(view, R.id.subName, "field 'subName'");
    view = finder.findRequiredView(source, R.id.memoText, "field 'memoText'");
    target.memoText = (TextView) finder.castView(view, R.id.memoText, "field 'memoText'");
    view = finder.findRequiredView(source, R.id.daodian, "field 'daodian'");
    target.daodian = (TextView) finder.castView(view, R.id.daodian, "field 'daodian'");
    view = finder.findRequiredView(source, R.id.shiting, "field 'shiting'");
    target.shiting = (TextView) finder.castView(view, R.id.shiting, "field 'shiting'");
    view = finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'");
    target.tvSign = (TextView) finder.castView(view, R.id.tvSign, "field 'tvSign'");
  }

  /**
   * Clears every reference that bind set, so the holder stops holding the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.studentPhoto = null;
    target.name = null;
    target.sex = null;
    target.yixiang = null;
    target.contan = null;
    target.crmText1 = null;
    target.phone = null;
    target.memo = null;
    target.crmText2 = null;
    target.subName = null;
    target.memoText = null;
    target.daodian = null;
    target.shiting = null;
    target.tvSign = null;
  }
}
