/*
 * Wires the five views of a DianPingContentImageVH into its public fields and clears them again.
 * For each field, bind looks the view up by resource ID in the given source with findRequiredView
 * and then casts it to the field's type. If a view is missing or has another type, the quoted
 * field name is used in the resulting error. unbind sets all five fields to null, so the holder
 * keeps no view references after it runs.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DianPingContentImageVH$$ViewBinder<T extends DianPingContentImageVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view, failing if the layout lacks the ID. It then casts
    // the view to the field's declared type, for example LinearLayout for the add area and
    // TextView for the duration label.
    view = finder.findRequiredView(source, R.id.dianpingContentSendimageImage, "field 'dianpingContentSendimageImage'");
    target.dianpingContentSendimageImage = finder.castView(view, R.id.dianpingContentSendimageImage, "field 'dianpingContentSendimageImage'");
    view = finder.findRequiredView(source, R.id.dianpingContentSendimageAdd, "field 'dianpingContentSendimageAdd'");
    target.dianpingContentSendimageAdd = finder.castView(view, R.id.dianpingContentSendimageAdd, "field 'dianpingContentSendimageAdd'");
    view = finder.findRequiredView(source, R.id.dianpingContentSendimageDel, "field 'dianpingContentSendimageDel'");
    target.dianpingContentSendimageDel = finder.castView(view, R.id.dianpingContentSendimageDel, "field 'dianpingContentSendimageDel'");
    view = finder.findRequiredView(source, R.id.dianpingContentSendimagePlay, "field 'dianpingContentSendimagePlay'");
    target.dianpingContentSendimagePlay = finder.castView(view, R.id.dianpingContentSendimagePlay, "field 'dianpingContentSendimagePlay'");
    view = finder.findRequiredView(source, R.id.dianpingContentSendimageDuration, "field 'dianpingContentSendimageDuration'");
    target.dianpingContentSendimageDuration = finder.castView(view, R.id.dianpingContentSendimageDuration, "field 'dianpingContentSendimageDuration'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments, any holder code that touches the views will see null until bind
    // runs again.
    target.dianpingContentSendimageImage = null;
    target.dianpingContentSendimageAdd = null;
    target.dianpingContentSendimageDel = null;
    target.dianpingContentSendimagePlay = null;
    target.dianpingContentSendimageDuration = null;
  }
}
