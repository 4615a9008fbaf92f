/*
 * Binds the recording widget's play image and length label from the source by resource id, casting
 * each to its field type; findRequiredView fails when either view is missing.
 */
package com.solrolor.baonahao_school.widget.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class RecordReaderVoiceView$$ViewBinder<T extends com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playRecord, "field 'playRecord'");
    target.playRecord = finder.castView(view, R.id.playRecord, "field 'playRecord'");
    view = finder.findRequiredView(source, R.id.recordLength, "field 'recordLength'");
    target.recordLength = finder.castView(view, R.id.recordLength, "field 'recordLength'");
  }

  /**
   * Nulls both bound fields so the widget drops its view references.
   */
  @Override public void unbind(T target) {
    target.playRecord = null;
    target.recordLength = null;
  }
}
