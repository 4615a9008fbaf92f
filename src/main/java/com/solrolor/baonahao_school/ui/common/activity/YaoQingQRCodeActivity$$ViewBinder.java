/*
 * Looks up six required views of a YaoQingQRCodeActivity and casts each into its matching field:
 * the background and sliding frames, two image views, the frame saved as the share image, and the
 * share text. Unlike the other binders here, it attaches no click listeners, since the activity
 * sets its own throttled listener on tvShare. unbind nulls all six fields so the activity stops
 * holding the views.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class YaoQingQRCodeActivity$$ViewBinder<T extends YaoQingQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so every one of these views
    // must exist in it.
    view = finder.findRequiredView(source, R.id.flQrcodeBg, "field 'flQrcodeBg'");
    target.flQrcodeBg = finder.castView(view, R.id.flQrcodeBg, "field 'flQrcodeBg'");
    view = finder.findRequiredView(source, R.id.flQrcode, "field 'flQrcode'");
    target.flQrcode = finder.castView(view, R.id.flQrcode, "field 'flQrcode'");
    view = finder.findRequiredView(source, R.id.ivQrcodeImg, "field 'ivQrcodeImg'");
    target.ivQrcodeImg = finder.castView(view, R.id.ivQrcodeImg, "field 'ivQrcodeImg'");
    view = finder.findRequiredView(source, R.id.ivQrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.ivQrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.flQrcodeShow, "field 'flQrcodeShow'");
    target.flQrcodeShow = finder.castView(view, R.id.flQrcodeShow, "field 'flQrcodeShow'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
  }

  @Override
  public void unbind(T target) {
    target.flQrcodeBg = null;
    target.flQrcode = null;
    target.ivQrcodeImg = null;
    target.ivQrcode = null;
    target.flQrcodeShow = null;
    target.tvShare = null;
  }
}
