/*
 * Attaches the three views that QRCodeActivity marks with @Bind to its tvShare, tvEdit and
 * ivQrcode fields. Each view is looked up by id in the given source and cast to the field's type,
 * and bind fails with an error naming the field if a required id is missing from the layout.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvShare = finder.castView((View) finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'");
    target.tvEdit = finder.castView((View) finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'"), R.id.tvEdit, "field 'tvEdit'");
    target.ivQrcode = finder.castView((View) finder.findRequiredView(source, R.id.ivQrcode, "field 'ivQrcode'"), R.id.ivQrcode, "field 'ivQrcode'");
  }

  /**
   * Clears the same three fields so the activity no longer holds its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tvShare = null;
    target.tvEdit = null;
    target.ivQrcode = null;
  }
}
