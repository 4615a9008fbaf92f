/*
 * Binds the wheel picker's cancel and confirm text views and its wheel to the target's fields by
 * id from the source, and sets the same three fields back to null on unbind.
 */
package com.solrolor.baonahao_school.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;

public class CommonSingleWheelPickerPopupWindow$$ViewBinder<T extends CommonSingleWheelPickerPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // three ids; castView then gives the view the field's type.
    target.tvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
    target.tvSure = finder.castView((View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'");
    target.leftWheelView = finder.castView((View) finder.findRequiredView(source, R.id.leftWheelView, "field 'leftWheelView'"), R.id.leftWheelView, "field 'leftWheelView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the target no longer holds the views after unbinding.
    target.tvCancel = null;
    target.tvSure = null;
    target.leftWheelView = null;
  }
}
