/*
 * Binds the six digit boxes, the inner sixPasswordPanel layout and the clickFrame overlay of
 * SixPasswordPanel for ButterKnife, when its constructor calls ButterKnife.bind(this). unbind
 * clears all eight fields. Every id is required, so a layout that lacks any of them fails at bind
 * time with a message naming the field.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SixPasswordPanel$$ViewBinder<T extends SixPasswordPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // bit1 to bit6 are filled here, and showBits later addresses them as positions 0 to 5.
    view = finder.findRequiredView(source, R.id.bit1, "field 'bit1'");
    target.bit1 = finder.castView(view, R.id.bit1, "field 'bit1'");
    view = finder.findRequiredView(source, R.id.bit2, "field 'bit2'");
    target.bit2 = finder.castView(view, R.id.bit2, "field 'bit2'");
    view = finder.findRequiredView(source, R.id.bit3, "field 'bit3'");
    target.bit3 = finder.castView(view, R.id.bit3, "field 'bit3'");
    view = finder.findRequiredView(source, R.id.bit4, "field 'bit4'");
    target.bit4 = finder.castView(view, R.id.bit4, "field 'bit4'");
    view = finder.findRequiredView(source, R.id.bit5, "field 'bit5'");
    target.bit5 = finder.castView(view, R.id.bit5, "field 'bit5'");
    view = finder.findRequiredView(source, R.id.bit6, "field 'bit6'");
    target.bit6 = finder.castView(view, R.id.bit6, "field 'bit6'");
    view = finder.findRequiredView(source, R.id.sixPasswordPanel, "field 'sixPasswordPanel'");
    target.sixPasswordPanel = finder.castView(view, R.id.sixPasswordPanel, "field 'sixPasswordPanel'");
    view = finder.findRequiredView(source, R.id.clickFrame, "field 'clickFrame'");
    // clickFrame is declared as a plain View, so it is assigned without castView.
    target.clickFrame = view;
  }

  @Override public void unbind(T target) {
    target.bit1 = null;
    target.bit2 = null;
    target.bit3 = null;
    target.bit4 = null;
    target.bit5 = null;
    target.bit6 = null;
    target.sixPasswordPanel = null;
    target.clickFrame = null;
  }
}
