/*
 * Wires the five child views of the net voice widget into its fields. bind looks up each required
 * view in the source by resource id and casts it to the field's type, and the quoted field name
 * feeds the finder's error message when a view is absent.
 */
package com.solrolor.baonahao_school.widget.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NetVoiceView$$ViewBinder<T extends com.solrolor.baonahao_school.widget.record.NetVoiceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playRing, "field 'playRing'");
    target.playRing = finder.castView(view, R.id.playRing, "field 'playRing'");
    view = finder.findRequiredView(source, R.id.playPause, "field 'playPause'");
    target.playPause = finder.castView(view, R.id.playPause, "field 'playPause'");
    view = finder.findRequiredView(source, R.id.musicProgress, "field 'musicProgress'");
    target.musicProgress = finder.castView(view, R.id.musicProgress, "field 'musicProgress'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.allTime, "field 'allTime'");
    target.allTime = finder.castView(view, R.id.allTime, "field 'allTime'");
  }

  /**
   * Clears the same five fields that bind set, so the widget drops its view references; bind must
   * run again before they are used.
   */
  @Override public void unbind(T target) {
    target.playRing = null;
    target.playPause = null;
    target.musicProgress = null;
    target.time = null;
    target.allTime = null;
  }
}
