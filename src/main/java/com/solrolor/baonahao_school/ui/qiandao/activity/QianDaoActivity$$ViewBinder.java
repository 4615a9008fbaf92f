/*
 * Fills eight view fields of QianDaoActivity from its layout and clears them again. bind finds
 * each required id in the source, casts the view to the field's declared type and assigns it. A
 * missing id stops binding with an error that names the field, and a wrong type fails in the cast.
 * No listeners are attached here, because the activity sets its own in initViews. unbind nulls the
 * same eight fields.
 */
package com.solrolor.baonahao_school.ui.qiandao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QianDaoActivity$$ViewBinder<T extends QianDaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The last argument only names the field in the error raised when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.keybordLayout, "field 'keybordLayout'");
    target.keybordLayout = finder.castView(view, R.id.keybordLayout, "field 'keybordLayout'");
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.ivFloatBk, "field 'ivFloatBk'");
    target.ivFloatBk = finder.castView(view, R.id.ivFloatBk, "field 'ivFloatBk'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.saveImg, "field 'saveImg'");
    target.saveImg = finder.castView(view, R.id.saveImg, "field 'saveImg'");
    view = finder.findRequiredView(source, R.id.contant, "field 'contant'");
    target.contant = finder.castView(view, R.id.contant, "field 'contant'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.send = null;
    target.keybordLayout = null;
    target.close = null;
    target.ivFloatBk = null;
    target.share = null;
    target.saveImg = null;
    target.contant = null;
  }
}
