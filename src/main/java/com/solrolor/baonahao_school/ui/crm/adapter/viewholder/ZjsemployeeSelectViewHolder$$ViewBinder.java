/*
 * Connects the six TextView fields of ZjsemployeeSelectViewHolder to their ids through
 * ButterKnife. bind finds and casts each required view under source, and unbind clears the same
 * six. A missing id stops binding with the quoted field name.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ZjsemployeeSelectViewHolder$$ViewBinder<T extends ZjsemployeeSelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id pairs here must match the holder's @Bind annotations one for one. schoolName is the
    // field the holder fills with the employee's real name.
    view = finder.findRequiredView(source, R.id.schoolName, "field 'schoolName'");
    target.schoolName = finder.castView(view, R.id.schoolName, "field 'schoolName'");
    view = finder.findRequiredView(source, R.id.gangwei, "field 'gangwei'");
    target.gangwei = finder.castView(view, R.id.gangwei, "field 'gangwei'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.bumen, "field 'bumen'");
    target.bumen = finder.castView(view, R.id.bumen, "field 'bumen'");
    view = finder.findRequiredView(source, R.id.fenxiao, "field 'fenxiao'");
    target.fenxiao = finder.castView(view, R.id.fenxiao, "field 'fenxiao'");
    view = finder.findRequiredView(source, R.id.xiaoqu, "field 'xiaoqu'");
    target.xiaoqu = finder.castView(view, R.id.xiaoqu, "field 'xiaoqu'");
  }

  @Override public void unbind(T target) {
    target.schoolName = null;
    target.gangwei = null;
    target.phone = null;
    target.bumen = null;
    target.fenxiao = null;
    target.xiaoqu = null;
  }
}
