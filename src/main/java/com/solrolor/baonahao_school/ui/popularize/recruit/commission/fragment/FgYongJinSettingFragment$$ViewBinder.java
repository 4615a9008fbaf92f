/*
 * Connects FgYongJinSettingFragment to its layout. bind finds six required views by id, casts each
 * to its field's type and assigns it, and unbind sets the same six fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CircularSeekBar;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CommissionThreeSeekBar;

public class FgYongJinSettingFragment$$ViewBinder<T extends FgYongJinSettingFragment>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is not in the source. The
    // layout must therefore contain every one of these ids, each with a widget of the cast type.
    view = finder.findRequiredView(source, R.id.circularSeekBar, "field 'circularSeekBar'");
    target.circularSeekBar = (CircularSeekBar) finder.castView(view, R.id.circularSeekBar, "field 'circularSeekBar'");
    view = finder.findRequiredView(source, R.id.commissionRate, "field 'commissionRate'");
    target.commissionRate = (TextView) finder.castView(view, R.id.commissionRate, "field 'commissionRate'");
    view = finder.findRequiredView(source, R.id.yongJinMin, "field 'yongJinMin'");
    target.yongJinMin = (TextView) finder.castView(view, R.id.yongJinMin, "field 'yongJinMin'");
    view = finder.findRequiredView(source, R.id.threeSeekBar, "field 'threeSeekBar'");
    target.threeSeekBar = (CommissionThreeSeekBar) finder.castView(view, R.id.threeSeekBar, "field 'threeSeekBar'");
    view = finder.findRequiredView(source, R.id.yongJinSwith, "field 'yongJinSwith'");
    target.yongJinSwith = (Switch) finder.castView(view, R.id.yongJinSwith, "field 'yongJinSwith'");
    view = finder.findRequiredView(source, R.id.linearSwitch, "field 'linearSwitch'");
    target.linearSwitch = (LinearLayout) finder.castView(view, R.id.linearSwitch, "field 'linearSwitch'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field keeps the target from holding views of a discarded layout, so
    // bind must run again before these fields are used.
    target.circularSeekBar = null;
    target.commissionRate = null;
    target.yongJinMin = null;
    target.threeSeekBar = null;
    target.yongJinSwith = null;
    target.linearSwitch = null;
  }
}
