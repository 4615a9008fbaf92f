/*
 * Connects a recorded-communication row to a CustomerContactMemoAudioFgViewHolder: three text
 * views plus the FrameLayout that hosts the audio player. bind looks up each required id in the
 * source, fails when one is absent, and casts the view to the field's type. unbind nulls all four
 * fields again.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CustomerContactMemoAudioFgViewHolder$$ViewBinder<T extends CustomerContactMemoAudioFgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact0, "field 'contact0'");
    target.contact0 = (TextView) finder.castView(view, R.id.contact0, "field 'contact0'");
    view = finder.findRequiredView(source, R.id.contact1, "field 'contact1'");
    target.contact1 = (TextView) finder.castView(view, R.id.contact1, "field 'contact1'");
    view = finder.findRequiredView(source, R.id.contact2, "field 'contact2'");
    target.contact2 = (TextView) finder.castView(view, R.id.contact2, "field 'contact2'");
    // Only the container is bound here; the holder adds the player view into it at runtime.
    view = finder.findRequiredView(source, R.id.netVoiceFg, "field 'netVoiceFg'");
    target.netVoiceFg = (FrameLayout) finder.castView(view, R.id.netVoiceFg, "field 'netVoiceFg'");
  }

  @Override public void unbind(T target) {
    target.contact0 = null;
    target.contact1 = null;
    target.contact2 = null;
    target.netVoiceFg = null;
  }
}
